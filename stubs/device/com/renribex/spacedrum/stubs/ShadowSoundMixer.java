// Stand-in for the device's sound mixer. Robolectric's SoundPool gives every sound loaded from an
// asset the same id; this one gives each its own, finds which asset the descriptor points into, and
// records that asset's name for each sound played, in order. It makes no sound.
package com.renribex.spacedrum.stubs;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowSoundPool;

@Implements(SoundPool.class)
public class ShadowSoundMixer extends ShadowSoundPool {

    private static final List<String> played = new ArrayList<>();
    private final List<String> loaded = new ArrayList<>();

    @Implementation
    protected int load(AssetFileDescriptor descriptor, int priority) {
        loaded.add(assetOf(descriptor));
        return loaded.size();
    }

    @Implementation
    protected int play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // An id this mixer never returned throws here, where a real SoundPool's play returns 0;
        // volume, loop and rate are ignored.
        played.add(loaded.get(soundID - 1));
        return played.size();
    }

    /** The asset names of the sounds played since the test began, in order. */
    public static List<String> played() {
        return played;
    }

    @Resetter
    public static void reset() {
        played.clear();
    }

    private static String assetOf(AssetFileDescriptor descriptor) {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        try {
            for (String name : assets.list("")) {
                try (AssetFileDescriptor asset = assets.openFd(name)) {
                    if (asset.getStartOffset() == descriptor.getStartOffset() && asset.getLength() == descriptor.getLength()) {
                        return name;
                    }
                } catch (IOException notAFileAsset) {
                    // a folder, or a compressed entry: not a sound
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Not an asset of the app: " + descriptor);
    }
}
