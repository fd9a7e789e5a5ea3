/*
 * Stand-in: datatransport-cct's connection model (not on the registries this build reaches), under the
 * name SharedDefaults registers; ConnectionValue is its one implementation.
 */
package logging;

public abstract class Connection {
}
