/* Stand-in: datatransport-cct's generated implementation of Device (not on the registries this build reaches). */
package logging;

public final class DeviceValue extends Device {
}
