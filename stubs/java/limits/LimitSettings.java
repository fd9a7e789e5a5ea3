/*
 * Stand-in: Crashlytics' session data settings (not on the registries this build reaches), under
 * the name SharedDefaults builds; j0.SessionData names it too.
 */
package limits;

public final class LimitSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxCustomKeys;

    public LimitSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxCustomKeys) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxCustomKeys = maxCustomKeys;
    }
}
