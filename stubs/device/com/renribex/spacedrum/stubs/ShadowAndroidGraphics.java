// Stand-in for the device's OpenGL ES driver: libGDX asks EGL whether OpenGL ES 2.0 is there before
// it makes the game view, and EGL cannot run under Robolectric, so this answers yes.
package com.renribex.spacedrum.stubs;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
