/*
 * Stand-in: datatransport-cct's client model (not on the registries this build reaches), under the
 * name SharedDefaults registers; ClientValue is its one implementation.
 */
package logging;

public abstract class Client {
}
