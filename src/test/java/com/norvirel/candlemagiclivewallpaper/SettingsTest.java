/*
 * Drives the settings screen as a user does, through StartWallpaper.choose, which taps a list
 * setting and then one of its entries, and then reads which sprite fields of the running service
 * are visible. The wallpaper is started before each test, so every choice reaches a running
 * service. shown narrows the visible names by prefix, so each test looks at one group of sprites.
 */
package com.norvirel.candlemagiclivewallpaper;

import static org.junit.Assert.assertEquals;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen and the running wallpaper together. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final StartWallpaper mWallpaper = new StartWallpaper();

	@Before
	public void start() {
		this.mWallpaper.start();
	}

	@Test
	public void thePickerOpensTheSettingsScreen() throws Exception {
		// get(0) takes the first service that answers the wallpaper intent, with its metadata, and
		// that metadata is what names the settings activity.
		final PackageManager packageManager = this.mWallpaper.mService.getPackageManager();
		final WallpaperInfo info = new WallpaperInfo(this.mWallpaper.mService, packageManager.queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
		assertEquals(LiveWallpaperSettings.class.getName(), info.getSettingsActivity());
	}

	@Test
	public void chooseABackground() throws Exception {
		this.mWallpaper.choose("Background", "bg5");
		assertEquals(Arrays.asList("background5"), this.shown("background"));
	}

	@Test
	public void chooseTheCandles() throws Exception {
		// Each pair is asserted only after both values are chosen, so the checks cover the
		// combination and not the state after the first choice alone.
		this.mWallpaper.choose("Noofcandles", "cn2");
		this.mWallpaper.choose("Typeofcandles", "ct3");
		assertEquals(Arrays.asList("candle6"), this.shown("candle"));
		this.mWallpaper.choose("Noofcandles", "cn3");
		this.mWallpaper.choose("Typeofcandles", "ct2");
		assertEquals(Arrays.asList("candle3", "candle4"), this.shown("candle"));
		this.mWallpaper.choose("Noofcandles", "cn1");
		this.mWallpaper.choose("Typeofcandles", "ct1");
		assertEquals(Arrays.asList("candle1"), this.shown("candle"));
	}

	@Test
	public void chooseTheFlameColour() throws Exception {
		// With colour 3, two candles show the flames numbered 2 and 3, not 1 and 2.
		this.mWallpaper.choose("Noofcandles", "cn3");
		this.mWallpaper.choose("Colorofflam", "cr2");
		assertEquals(Arrays.asList("flamcandle_2_1", "flamcandle_2_2", "flamcandle_2_3"), this.shown("flam"));
		this.mWallpaper.choose("Noofcandles", "cn2");
		this.mWallpaper.choose("Colorofflam", "cr3");
		assertEquals(Arrays.asList("flamcandle_3_2", "flamcandle_3_3"), this.shown("flam"));
	}

	@Test
	public void anUnknownValueChangesNothingAndCaseIsIgnored() throws Exception {
		// The value goes straight into the preferences of the running wallpaper; an unknown one
		// leaves the defaults shown, and BG3 must act like bg3.
		this.store("Background", "bg9");
		assertEquals(Arrays.asList("background1", "candle1", "flamcandle_1_1"), this.mWallpaper.visible(false));
		this.store("Background", "BG3");
		assertEquals(Arrays.asList("background3"), this.shown("background"));
	}

	/** A value that the screen does not offer, stored straight into the preferences. */
	private void store(String pKey, String pValue) {
		// commit writes synchronously, so the value is stored before the caller's next assertion.
		PreferenceManager.getDefaultSharedPreferences(this.mWallpaper.mService).edit().putString(pKey, pValue).commit();
	}

	private List<String> shown(String pPrefix) throws IllegalAccessException {
		// The filter keeps the order that visible gives, so callers compare ordered lists.
		final List<String> shown = new ArrayList<String>();
		for (String sprite : this.mWallpaper.visible(false)) {
			if (sprite.startsWith(pPrefix)) {
				shown.add(sprite);
			}
		}
		return shown;
	}
}
