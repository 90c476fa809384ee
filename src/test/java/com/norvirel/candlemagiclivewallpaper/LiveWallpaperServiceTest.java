/*
 * Checks the running wallpaper through StartWallpaper, which makes the calls a host makes: create
 * the service, ask for an engine, hand it a surface and show it. Each test reads the outcome from
 * the service's sprite fields and its engine's options, camera and scene, covering the default
 * layout, the flame animation, turning between portrait and landscape, and settings saved before
 * start.
 */
package com.norvirel.candlemagiclivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.Surface;

import java.util.Arrays;

import org.andengine.engine.camera.Camera;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	/**
	 * JUnit makes a new test instance for each method, so each test gets its own service and
	 * engine.
	 */
	private final StartWallpaper mWallpaper = new StartWallpaper();

	@Test
	@Config(qualifiers = "w720dp-h1280dp")
	public void startMakesTheGLEngineAndScalesToTheDisplay() {
		this.mWallpaper.start();
		assertTrue(this.mWallpaper.mEngine instanceof LiveWallpaperService.MyBaseWallpaperGLEngine);
		assertFalse(this.mWallpaper.mService.getEngine().getEngineOptions().getRenderOptions().isMultiSampling());
		// Scaling 100 to 120 and to 125 means factors of 1.2 across and 1.25 down on this display.
		assertEquals(120, Scaling.getScaledX(100), 0.001);
		assertEquals(125, Scaling.getScaledY(100), 0.001);
	}

	@Test
	public void theSceneIsBuiltFromTheAssetsWithTheDefaultsShown() throws Exception {
		this.mWallpaper.start();
		final LiveWallpaperService service = this.mWallpaper.mService;
		assertSame(service.scene, service.getEngine().getScene());
		// 22 children are attached, while only three are visible with the default settings.
		assertEquals(22, service.scene.getChildCount());
		assertEquals(Arrays.asList("background1", "candle1", "flamcandle_1_1"), this.mWallpaper.visible(false));
		assertPlace(243, 512, service.candle1.getX(), service.candle1.getY());
		assertPlace(73, 429, service.candle2.getX(), service.candle2.getY());
		assertPlace(253, 305, service.flamcandle_1_1.getX(), service.flamcandle_1_1.getY());
		assertPlace(73, 212, service.flamcandle_1_2.getX(), service.flamcandle_1_2.getY());
		assertPlace(432, 212, service.flamcandle_1_3.getX(), service.flamcandle_1_3.getY());
	}

	@Test
	public void theFlamesFlickerWhileVisibleAndStandStillWhileHidden() {
		this.mWallpaper.start();
		final LiveWallpaperService service = this.mWallpaper.mService;
		final AnimatedSprite[] flames = { service.flamcandle_1_1, service.flamcandle_1_2, service.flamcandle_1_3 };
		// One second of the main looper's clock lets the posted frames run; the third argument is
		// a delta, so each tile may be one off.
		this.mWallpaper.frames(1000);
		assertEquals(4, flames[0].getCurrentTileIndex(), 1);
		assertEquals(5, flames[1].getCurrentTileIndex(), 1);
		assertEquals(6, flames[2].getCurrentTileIndex(), 1);

		// Hiding the engine should stop the frames, so the tiles captured here must not move in
		// the next second.
		this.mWallpaper.mEngine.onVisibilityChanged(false);
		final int[] hidden = { flames[0].getCurrentTileIndex(), flames[1].getCurrentTileIndex(),
				flames[2].getCurrentTileIndex() };
		this.mWallpaper.frames(1000);
		assertEquals(hidden[0], flames[0].getCurrentTileIndex());
		assertEquals(hidden[1], flames[1].getCurrentTileIndex());
		assertEquals(hidden[2], flames[2].getCurrentTileIndex());
	}

	@Test
	public void turnToLandscapeAndBack() {
		this.mWallpaper.start();
		final LiveWallpaperService service = this.mWallpaper.mService;
		final Camera camera = service.getEngine().getCamera();
		// Landscape should move the camera's centre from (300, 512) to (300, 540) and scale the
		// scene by 0.5 across and 1.4 down; turning back restores both.
		this.turn(Surface.ROTATION_90);
		assertPlace(300, 540, camera.getCenterX(), camera.getCenterY());
		assertEquals(0.5f, service.scene.getScaleX(), 0);
		assertEquals(1.4f, service.scene.getScaleY(), 0);
		this.turn(Surface.ROTATION_0);
		assertPlace(300, 512, camera.getCenterX(), camera.getCenterY());
		assertEquals(1, service.scene.getScaleX(), 0);
		assertEquals(1, service.scene.getScaleY(), 0);
	}

	@Test
	public void anEngineStartedInLandscapeAfterAnotherIsTurnedToo() {
		this.mWallpaper.start();
		// The shadow display keeps ROTATION_90, so the new engine's first surface change already
		// reports landscape.
		this.turn(Surface.ROTATION_90);
		this.mWallpaper.mEngine.onDestroy();
		this.mWallpaper.startEngine();
		assertEquals(0.5f, this.mWallpaper.mService.scene.getScaleX(), 0);
		assertEquals(1.4f, this.mWallpaper.mService.scene.getScaleY(), 0);
	}

	@Test
	public void startShowsTheSavedSettings() throws Exception {
		// commit stores the four values before start runs.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("Background", "bg3").putString("Noofcandles", "cn2")
				.putString("Typeofcandles", "ct3").putString("Colorofflam", "cr3").commit();
		this.mWallpaper.start();
		assertEquals(Arrays.asList("background3", "candle6", "flamcandle_3_2", "flamcandle_3_3"),
				this.mWallpaper.visible(false));
	}

	private void turn(int pRotation) {
		// Changing the rotation alone tells the engine nothing; the surface change that follows is
		// what the host sends after a rotation.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(pRotation);
		this.mWallpaper.changeSurface();
	}

	private static void assertPlace(int pX, int pY, float pActualX, float pActualY) {
		assertEquals(pX, pActualX, 0);
		assertEquals(pY, pActualY, 0);
	}
}
