/* Stand-in: datatransport-cct's JSON encoder of Batch (not on the registries this build reaches), under the name SharedDefaults registers. */
package logging;

public final class BatchEncoder {
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    private BatchEncoder() {
    }
}
