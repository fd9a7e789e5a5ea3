/*
 * Stand-in: datatransport-cct's log request model (not on the registries this build reaches), under the
 * name SharedDefaults registers; LogRequestValue is its one implementation.
 */
package logging;

public abstract class LogRequest {
}
