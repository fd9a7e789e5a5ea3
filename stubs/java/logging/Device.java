/*
 * Stand-in: datatransport-cct's device model (not on the registries this build reaches), under the
 * name SharedDefaults registers; DeviceValue is its one implementation.
 */
package logging;

public abstract class Device {
}
