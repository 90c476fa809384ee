package com.norvirel.candlemagiclivewallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings, opened from the wallpaper picker. LiveWallpaperService reads the four
 * values from the default shared preferences and shows what they choose.
 */
public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
