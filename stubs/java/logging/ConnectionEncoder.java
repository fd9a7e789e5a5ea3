/* Stand-in: datatransport-cct's JSON encoder of Connection (not on the registries this build reaches), under the name SharedDefaults registers. */
package logging;

public final class ConnectionEncoder {
    public static final ConnectionEncoder INSTANCE = new ConnectionEncoder();

    private ConnectionEncoder() {
    }
}
