/*
 * Stand-in: Crashlytics' settings JSON transform (not on the registries this build reaches), under
 * the name and member SharedDefaults implements.
 */
package settings;

public interface SettingsParser {
    Settings parseConfig(app.navargs.NavArgsParser timeProvider, org.json.JSONObject json);
}
