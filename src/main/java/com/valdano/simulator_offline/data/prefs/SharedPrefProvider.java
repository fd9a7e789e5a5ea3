package com.valdano.simulator_offline.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's settings: the default preferences file, the one the settings screen writes. */
public final class SharedPrefProvider {
  public final SharedPreferences preferences;

  public SharedPrefProvider(Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public String getString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }
}
