/*
 * Builds the settings screen from the preference_screen XML, hides its first preference (the
 * environment entry) and sets the summary of the "version" preference to the app's version name
 * with letters and hyphens removed. Preference clicks share clickCount and lastClickTime across
 * calls to detect a run of quick taps. commonUtils must be assigned before onCreatePreferences
 * reaches the version preference, and the click handler depends on environmentPreference, which
 * onCreatePreferences stores.
 */
package com.valdano.simulator_offline.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.valdano.simulator_offline.R;

import checks.ArgumentChecks;

import app.device.DeviceInfoProvider;

import androidx.preference.PreferenceManager;


import settings.BaseSettingsFragment;

import text.MessageBuilder;

import java.util.regex.Pattern;

public final class SettingsFragment extends BaseSettingsFragment {
    public int clickCount;
    public DeviceInfoProvider commonUtils;
    public Preference environmentPreference;
    /**
     * Starts at construction time, so the first tap is timed against fragment creation rather than
     * an earlier tap.
     */
    public long lastClickTime = System.currentTimeMillis();

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Any Throwable, including the checked NameNotFoundException that getPackageInfo can
        // throw, is rethrown unchanged through sneakyThrow.
        try {
            // Inflate the preference XML and attach it as the root screen.
            PreferenceManager manager = getPreferenceManager();
            // The manager is set during super.onCreate. Calling this earlier fails here.
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireContext();
            XmlResourceParser xml = context.getResources().getXml(R.xml.preference_screen);
            PreferenceGroup group;
            try {
                group = manager.inflateFromResource(context, R.xml.preference_screen, null);
            } finally {
                xml.close();
            }
            PreferenceScreen screen = (PreferenceScreen) group;
            Preference preference = screen;
            // With a rootKey, the inflated tree is searched and the match must itself be a
            // PreferenceScreen; a key with no match gives null, which fails the instanceof test
            // and throws too.
            if (rootKey != null) {
                preference = screen.findPreference(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(MessageBuilder.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen rootScreen = (PreferenceScreen) preference;
            PreferenceGroup previousScreen = getPreferenceScreen();
            boolean changed;
            // The screen is replaced only when it differs from the current one, so a repeated call
            // with the same root sets nothing.
            if (rootScreen != previousScreen) {
                changed = true;
            } else {
                changed = false;
            }
            if (changed && rootScreen != null) {
                setPreferenceScreen(rootScreen);
            }

            // The environment entry stays hidden until it is unlocked by quick taps.
            Preference environment = getPreferenceScreen().getPreference(0);
            ArgumentChecks.checkNotNullExpressionValue("preferenceScreen.getPreference(0)", environment);
            environmentPreference = environment;
            if (environment.isVisible()) {
                environment.setVisible(false);
            }

            PreferenceGroup currentScreen = getPreferenceScreen();
            Preference versionPreference;
            if (currentScreen != null) {
                // The "version" entry is cast to PreferenceScreen, so the XML must declare it as
                // that type or this throws ClassCastException.
                versionPreference = (PreferenceScreen) currentScreen.findPreference("version");
            } else {
                versionPreference = null;
            }
            if (versionPreference != null) {
                DeviceInfoProvider deviceInfoProvider = commonUtils;
                // A null provider here throws, so commonUtils has to be injected before the
                // preferences are created.
                if (deviceInfoProvider == null) {
                    ArgumentChecks.throwUninitializedPropertyAccessException("commonUtils");
                    throw null;
                }
                Context providerContext = deviceInfoProvider.context;
                // API 33 and later use the PackageInfoFlags overload; older releases use the int
                // flags form, both with no flags set.
                String versionName = (Build.VERSION.SDK_INT >= 33
                        ? providerContext.getPackageManager().getPackageInfo(providerContext.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : providerContext.getPackageManager().getPackageInfo(providerContext.getPackageName(), 0)).versionName;
                ArgumentChecks.checkNotNullExpressionValue("result.versionName", versionName);
                // Removes every ASCII letter and hyphen, e.g. a version name "1.4.2-beta" becomes
                // "1.4.2".
                Pattern pattern = Pattern.compile("[a-zA-Z]|-");
                ArgumentChecks.checkNotNullExpressionValue("compile(pattern)", pattern);
                String replaceAll = pattern.matcher(versionName).replaceAll("");
                ArgumentChecks.checkNotNullExpressionValue("nativePattern.matcher(in\u2026).replaceAll(replacement)", replaceAll);
                // The code refuses to set a summary while a SummaryProvider is attached, so the
                // XML must not give this preference one.
                if (versionPreference.getSummaryProvider() != null) {
                    throw new IllegalStateException("Preference already has a SummaryProvider set.");
                }
                if (!TextUtils.equals(versionPreference.getSummary(), replaceAll)) {
                    versionPreference.setSummary(replaceAll);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        ArgumentChecks.checkNotNullParameter("preference", preference);
        // Each gap is measured from the previous tap (or construction): over 1000 ms resets the
        // count to 0, otherwise it rises. After a slow first tap, taps 500 ms apart give counts 0,
        // 1, 2, 3, so the entry appears on the fourth tap.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            clickCount = 0;
        } else {
            int i = clickCount + 1;
            clickCount = i;
            // Three taps within a second of each other reveal the environment entry.
            if (i == 3) {
                Preference environment = environmentPreference;
                if (environment != null) {
                    // This path only makes the entry visible. Nothing here hides it again.
                    if (!environment.isVisible()) {
                        environment.setVisible(true);
                    }
                } else {
                    // Reached if a tap arrives before onCreatePreferences has stored the entry.
                    ArgumentChecks.throwUninitializedPropertyAccessException("environmentPreference");
                    throw null;
                }
                // Reset so any further run of quick taps counts from zero again.
                clickCount = 0;
            }
        }
        // Updated on every tap, reset or not, so each gap is timed from the tap just before it.
        lastClickTime = System.currentTimeMillis();
        // Always defers to the base class, so the tapped preference keeps its normal click
        // handling and return value.
        return super.onPreferenceTreeClick(preference);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
