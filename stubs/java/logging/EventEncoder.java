/* Stand-in: datatransport-cct's JSON encoder of Event (not on the registries this build reaches), under the name SharedDefaults registers. */
package logging;

public final class EventEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    private EventEncoder() {
    }
}
