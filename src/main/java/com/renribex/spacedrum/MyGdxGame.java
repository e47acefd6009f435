/*
 * Plays one of thirteen sound clips when the player taps a circular zone over a 240 by 240 note
 * image. create loads the clips and sets up a y-down camera inside a fixed-size viewport. resize
 * keeps that viewport matched to the screen. render draws the image each frame, then maps a new
 * touch into world units and hit-tests it. dispose releases what create allocated, so it must run
 * only after create.
 */
package com.renribex.spacedrum;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class MyGdxGame extends ApplicationAdapter {
	SpriteBatch batch;
	Texture img;
    ShapeRenderer shapeRenderer;
    OrthographicCamera camera;
    FitViewport viewport;
    TextureRegion tr;

    Sound c4;
    Sound cd4;
    Sound d4;
    Sound eb4;
    Sound e4;
    Sound f4;
    Sound fd4;
    Sound g4;
    Sound gd4;
    Sound a4;
    Sound bb4;
    Sound b4;
    Sound c5;

	@Override
	public void create () {


        // Each clip is loaded once as a Sound, so a touch in render only has to call play(), and
        // several presses may sound at once.
        c4 = Gdx.audio.newSound(Gdx.files.internal("Chro1C4.mp3"));
        cd4= Gdx.audio.newSound(Gdx.files.internal("Chro2Cd4.mp3"));
        d4 = Gdx.audio.newSound(Gdx.files.internal("Chro3D4.mp3"));
        eb4= Gdx.audio.newSound(Gdx.files.internal("Chro4Eb4.mp3"));
        e4 = Gdx.audio.newSound(Gdx.files.internal("Chro5E4.mp3"));
        f4 = Gdx.audio.newSound(Gdx.files.internal("Chro6F4.mp3"));
        fd4= Gdx.audio.newSound(Gdx.files.internal("Chro7Fd4.mp3"));
        g4 = Gdx.audio.newSound(Gdx.files.internal("Chro8G4.mp3"));
        a4 = Gdx.audio.newSound(Gdx.files.internal("Chro10A4.mp3"));
        bb4= Gdx.audio.newSound(Gdx.files.internal("Chro11Bb4.mp3"));
        b4 = Gdx.audio.newSound(Gdx.files.internal("Chro12B4.mp3"));
        c5 = Gdx.audio.newSound(Gdx.files.internal("Chro13C5.mp3"));
        gd4= Gdx.audio.newSound(Gdx.files.internal("ChromaGd4.mp3"));

        shapeRenderer = new ShapeRenderer();

		camera = new OrthographicCamera();
        // Passing true makes y grow downward, so world y increases in the same direction as screen
        // touch y.
        camera.setToOrtho(true);
        // The world is a fixed 240 by 240 square; on a non-square screen FitViewport scales it to
        // fit and letterboxes the rest.
        viewport = new FitViewport(240, 240, camera);
		batch = new SpriteBatch();
		img = new Texture("13notes-play.png");
        tr = new TextureRegion(img);
        // Flipped vertically because the y-down camera would otherwise draw the image upside down.
        tr.flip(false, true);
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 240 by 240 world, so the image drawn at 0,0
        // fills the visible square.
        viewport.update(width, height, true);
    }

	@Override
	public void render () {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.setProjectionMatrix(viewport.getCamera().combined);
        batch.begin();
		batch.draw(tr, 0, 0);
		batch.end();

        //Create Circles for notes
        int radius=30;
        // The circles are rebuilt each frame in the same world units as the image; with radius 30,
        // a tap counts when it lands within 30 units of a centre.
        Circle do4 = new Circle(155,205,radius);
        Circle re4 = new Circle(90,205,radius);
        Circle mi4 = new Circle(200,165,radius);
        Circle fa4 = new Circle(45,170,radius);
        Circle sol4 = new Circle(210,110,radius);
        Circle la4 = new Circle(125,165,radius);
        Circle si4 = new Circle(170,130,radius);
        Circle dod4 = new Circle(80,130,radius);
        Circle sib4 = new Circle(125,95,radius);
        Circle sold4 = new Circle(35,115,radius);
        Circle fad4 = new Circle(120,40,radius);
        Circle mib4 = new Circle(65,65,radius);
        Circle do5 = new Circle(180,60,radius);

        // justTouched is true only on the frame a touch starts, so holding a finger down plays a
        // note once.
        if (Gdx.input.justTouched()) {
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts screen pixels to world units, removing letterbox offsets and scaling; on a
            // 480 by 480 screen, a tap at pixel 310,410 becomes 155,205, the centre of do4.
            viewport.unproject(touchPos);
            // These are separate ifs rather than else-if, so a tap inside overlapping zones plays
            // every matching sound; do4 at 155,205 and la4 at 125,165 are 50 apart, which is less
            // than the 60 of their two radii.
            if(do4.contains(touchPos.x, touchPos.y)) {
                c4.play();
            }if(re4.contains(touchPos.x, touchPos.y))

                    {
               d4.play();
            }if(mi4.contains(touchPos.x, touchPos.y))

                    {
               e4.play();
            }if (fa4.contains(touchPos.x, touchPos.y)) {
                f4.play();
            }if (sol4.contains(touchPos.x, touchPos.y)) {
               g4.play();
            }if (la4.contains(touchPos.x, touchPos.y)) {
               a4.play();
            }if (si4.contains(touchPos.x, touchPos.y)) {
               b4.play();
            }if (do5.contains(touchPos.x, touchPos.y)) {
               cd4.play();
            }if (sib4.contains(touchPos.x, touchPos.y)) {
               bb4.play();
            }if (mib4.contains(touchPos.x, touchPos.y)) {
               eb4.play();
            }if (dod4.contains(touchPos.x, touchPos.y)) {
               c5.play();
            }if (fad4.contains(touchPos.x, touchPos.y)) {
               fd4.play();
            }if (sold4.contains(touchPos.x, touchPos.y)) {
               gd4.play();
            }

        }
    }

    @Override
    public void dispose() {
        // Sounds, the texture, the batch and the shape renderer hold native resources that garbage
        // collection does not free.
        c4.dispose();
        cd4.dispose();
        d4.dispose();
        eb4.dispose();
        e4.dispose();
        f4.dispose();
        fd4.dispose();
        g4.dispose();
        gd4.dispose();
        a4.dispose();
        bb4.dispose();
        b4.dispose();
        c5.dispose();
        img.dispose();
        batch.dispose();
        shapeRenderer.dispose();
    }
}
