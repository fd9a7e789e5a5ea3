/* Stand-in: datatransport-cct's generated implementation of Client (not on the registries this build reaches). */
package logging;

public final class ClientValue extends Client {
}
