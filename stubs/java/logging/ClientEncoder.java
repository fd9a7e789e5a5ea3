/* Stand-in: datatransport-cct's JSON encoder of Client (not on the registries this build reaches), under the name SharedDefaults registers. */
package logging;

public final class ClientEncoder {
    public static final ClientEncoder INSTANCE = new ClientEncoder();

    private ClientEncoder() {
    }
}
