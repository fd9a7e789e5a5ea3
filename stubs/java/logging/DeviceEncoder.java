/* Stand-in: datatransport-cct's JSON encoder of Device (not on the registries this build reaches), under the name SharedDefaults registers. */
package logging;

public final class DeviceEncoder {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    private DeviceEncoder() {
    }
}
