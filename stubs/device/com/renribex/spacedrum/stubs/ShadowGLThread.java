// Stand-in for the device's GL thread, which Robolectric never runs. While the game view is laid out
// in a window (a device's surface), it does that thread's part on the main looper, a frame every 16 ms:
// it hands libGDX the GPU stand-in (the part of onSurfaceCreated that asks EGL), calls the renderer's
// onSurfaceChanged whenever the surface takes a new size, and onDrawFrame on every frame.
package com.renribex.spacedrum.stubs;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowGLThread extends ShadowGLSurfaceView {

    @RealObject
    private GLSurfaceView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::drawFrame;
    private GLSurfaceView.Renderer renderer;
    private Object gl;
    private int width;
    private int height;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        handler.post(frame);
    }

    @Implementation
    protected void requestRender() {
        // Frames come continuously anyway.
    }

    private void drawFrame() {
        if (view.isAttachedToWindow() && view.getWidth() > 0 && view.getHeight() > 0) {
            // The renderer's onSurfaceCreated is never called, unlike on a device, where it comes
            // before the first onSurfaceChanged; only the GL is set, once.
            if (gl == null) {
                gl = StandInGpu.create();
                ((Graphics) renderer).setGL20((GL20) gl);
            }
            if (view.getWidth() != width || view.getHeight() != height) {
                width = view.getWidth();
                height = view.getHeight();
                renderer.onSurfaceChanged((GL10) gl, width, height);
            }
            renderer.onDrawFrame((GL10) gl);
        }
        // Reposts even when nothing was drawn, so the loop never stops.
        handler.postDelayed(frame, 16);
    }
}
