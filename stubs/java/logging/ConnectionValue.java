/* Stand-in: datatransport-cct's generated implementation of Connection (not on the registries this build reaches). */
package logging;

public final class ConnectionValue extends Connection {
}
