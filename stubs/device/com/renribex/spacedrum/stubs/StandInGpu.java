// Stand-in for the device's GPU: an OpenGL ES 2.0 (and the GL10 that a renderer is handed) that
// answers as a working GPU does what libGDX asks while it builds SpriteBatch, ShapeRenderer and
// Texture: new names are non-zero, shaders compile and programs link, strings are empty. It draws nothing.
package com.renribex.spacedrum.stubs;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

final class StandInGpu implements InvocationHandler {

    private int lastName;

    static Object create() {
        return Proxy.newProxyInstance(StandInGpu.class.getClassLoader(),
                new Class<?>[] {GL20.class, GL10.class}, new StandInGpu());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            int parameter = (Integer) args[1];
            boolean built = parameter == GL20.GL_COMPILE_STATUS || parameter == GL20.GL_LINK_STATUS;
            ((IntBuffer) args[2]).put(0, built ? 1 : 0);
        }
        // Other queries fill no buffer, so glGetIntegerv leaves whatever the caller put there,
        // where a GPU writes its values.
        Class<?> type = method.getReturnType();
        if (type == int.class) {
            return name.startsWith("glGen") || name.startsWith("glCreate") ? ++lastName : 0;
        }
        if (type == boolean.class) {
            return false;
        }
        return type == String.class ? "" : null;
    }
}
