/* Stand-in: datatransport-cct's generated implementation of Batch (not on the registries this build reaches). */
package logging;

public final class BatchValue extends Batch {
}
