/* Stand-in: datatransport-cct's generated implementation of LogRequest (not on the registries this build reaches). */
package logging;

public final class LogRequestValue extends LogRequest {
}
