/*
 * Stand-in: datatransport-cct's event model (not on the registries this build reaches), under the
 * name SharedDefaults registers; EventValue is its one implementation.
 */
package logging;

public abstract class Event {
}
