/*
 * Stand-in: Crashlytics' feature flag data (not on the registries this build reaches), under the
 * name SharedDefaults builds; n6.FeatureFlags names it too.
 */
package settings;

public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public FeatureFlags(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
