/*
 * Stand-in: Crashlytics' SettingsJsonTransform (not on the registries this build reaches), under
 * the name and member NavArgsParser implements.
 */
package n6;

public interface SettingsJsonTransform {
    settings.Settings buildFromJson(app.navargs.NavArgsParser timeProvider, org.json.JSONObject json) throws org.json.JSONException;
}
