/*
 * Stand-in: Crashlytics' analytics event logger (not on the registries this build reaches), under
 * the name and members SharedDefaults implements.
 */
package analytics;

import android.os.Bundle;

public interface EventSink {
    void logSkippedEvent(Bundle bundle);

    void logValue(String name, long value);
}
