/* Stand-in: datatransport-cct's JSON encoder of LogRequest (not on the registries this build reaches), under the name SharedDefaults registers. */
package logging;

public final class LogRequestEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    private LogRequestEncoder() {
    }
}
