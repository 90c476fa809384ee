package com.norvirel.candlemagiclivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper as its host does, under Robolectric: mvn -q test -Dtest=StartWallpaper, with
 * settings such as -DBackground=bg3 -DNoofcandles=cn3 -DTypeofcandles=ct2 -DColorofflam=cr2.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

	static final String[] SETTINGS = { "Background", "Noofcandles", "Typeofcandles", "Colorofflam" };

	LiveWallpaperService mService;
	WallpaperService.Engine mEngine;
	LiveWallpaperSettings mSettings;

	/** Creates the service as Android does, asks it for its engine, hands that its surface and shows it. */
	void start() {
		this.mService = Robolectric.setupService(LiveWallpaperService.class);
		this.startEngine();
	}

	/** Asks the service for another engine, as Android does for the preview and then the home screen. */
	void startEngine() {
		this.mEngine = this.mService.onCreateEngine();
		this.mEngine.onSurfaceCreated(this.mEngine.getSurfaceHolder());
		this.changeSurface();
		this.mEngine.onVisibilityChanged(true);
	}

	/** Tells the engine that its surface changed, as Android does after making it and after a rotation. */
	void changeSurface() {
		this.mEngine.onSurfaceChanged(this.mEngine.getSurfaceHolder(), PixelFormat.RGBX_8888,
				LiveWallpaperService.width, LiveWallpaperService.height);
	}

	/** Lets the main looper's clock, and so the frames, run on. */
	void frames(long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** Opens the settings screen, taps the setting and then the entry of the value, as a user does. */
	void choose(String pKey, String pValue) {
		if (this.mSettings == null) {
			this.mSettings = Robolectric.setupActivity(LiveWallpaperSettings.class);
		}
		final ListPreference preference = (ListPreference) this.mSettings.findPreference(pKey);
		this.mSettings.getListView().performItemClick(null, preference.getOrder(), 0);
		final AlertDialog dialog = (AlertDialog) preference.getDialog();
		dialog.getListView().performItemClick(null, preference.findIndexOfValue(pValue), 0);
		// The list posts the dialog's dismissal to its window, which Robolectric leaves unattached.
		dialog.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The visible sprites by their field names, flames with their current tiles. */
	List<String> visible(boolean pWithPlaces) throws IllegalAccessException {
		final List<String> visible = new ArrayList<String>();
		for (Field field : LiveWallpaperService.class.getDeclaredFields()) {
			if (Sprite.class.isAssignableFrom(field.getType())) {
				final Sprite sprite = (Sprite) field.get(this.mService);
				if (sprite.isVisible()) {
					visible.add(field.getName() + (!pWithPlaces ? "" : " at (" + (int) sprite.getX() + ", "
							+ (int) sprite.getY() + ")" + (sprite instanceof AnimatedSprite
									? ", tile " + ((AnimatedSprite) sprite).getCurrentTileIndex() : "")));
				}
			}
		}
		return visible;
	}

	@Test
	public void run() throws IllegalAccessException {
		this.start();
		for (String key : SETTINGS) {
			if (System.getProperty(key) != null) {
				this.choose(key, System.getProperty(key));
			}
		}
		this.frames(1000);
		System.out.println("The wallpaper shows:");
		for (String sprite : this.visible(true)) {
			System.out.println("  " + sprite);
		}
	}
}
