/*
 * Stand-in: datatransport-cct's batched log request model (not on the registries this build reaches), under the
 * name SharedDefaults registers; BatchValue is its one implementation.
 */
package logging;

public abstract class Batch {
}
