package com.renribex.spacedrum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.renribex.spacedrum.android.AndroidLauncher;
import com.renribex.spacedrum.stubs.ShadowSoundMixer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

/** The game as the app starts it, on a 480 x 240 surface: the world's 240 units sit 120 pixels from the left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h240dp")
public class MyGdxGameTest {

    private AndroidLauncher launcher;
    private MyGdxGame game;

    @Before
    public void startTheApp() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        runFrames();
        game = (MyGdxGame) Gdx.app.getApplicationListener();
    }

    @Test
    public void createLoadsThePadImageAndKeepsTheWorldLetterboxedOnAnyScreen() {
        assertEquals(240, game.img.getWidth());
        assertEquals(240, game.img.getHeight());
        assertScreenArea(120, 0);

        // Portrait 240 x 480: the world fits the width, leaving (480 - 240) / 2 = 120 pixels above
        // and below.
        resizeTo("w240dp-h480dp");
        assertScreenArea(0, 120);
    }

    @Test
    public void aTouchOnAPadPlaysThatPadsNoteOnce() {
        // Points are pixels with y down from the top, and the 120 + skips the left letterbox.
        assertPlays(120 + 155, 205, "Chro1C4.mp3"); // do4
        assertPlays(120 + 180, 60, "Chro2Cd4.mp3"); // do5
        assertPlays(120 + 80, 130, "Chro13C5.mp3"); // dod4
        assertPlays(120 + 35, 115, "ChromaGd4.mp3"); // sold4
        assertPlays(120 + 210, 110, "Chro8G4.mp3"); // sol4
    }

    @Test
    public void aTouchWhereTwoPadsOverlapPlaysBoth() {
        assertPlays(120 + 147, 148, "Chro10A4.mp3", "Chro12B4.mp3"); // la4 and si4
    }

    @Test
    public void aTouchOnNoPadPlaysNothing() {
        // In the letterbox; unmapped, this pixel would lie inside sold4.
        assertPlays(60, 120);
    }

    @Test
    public void afterAResizeAPadStillPlaysItsNote() {
        resizeTo("w240dp-h480dp");
        // The first tap test's do4 point, with the 120-pixel letterbox now added to y instead of
        // x.
        assertPlays(155, 120 + 205, "Chro1C4.mp3"); // do4
    }

    private void assertScreenArea(int x, int y) {
        Viewport viewport = game.viewport;
        assertEquals(Arrays.asList(x, y, 240, 240), Arrays.asList(viewport.getScreenX(), viewport.getScreenY(),
                viewport.getScreenWidth(), viewport.getScreenHeight()));
    }

    private void assertPlays(float x, float y, String... sounds) {
        // The recorded list is static and keeps the earlier plays of this test.
        ShadowSoundMixer.played().clear();
        View gameView = ((AndroidGraphics) launcher.getGraphics()).getView();
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // libGDX queues touch events and handles them during a frame, so nothing is recorded until
        // frames run.
        runFrames();
        List<String> expected = sounds.length == 0 ? Collections.emptyList() : Arrays.asList(sounds);
        assertEquals(expected, ShadowSoundMixer.played());
    }

    private void resizeTo(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        ShadowViewRootImpl window = Shadow.extract(launcher.getWindow().getDecorView().getViewRootImpl());
        window.callDispatchResized();
        runFrames();
    }

    private static void runFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
