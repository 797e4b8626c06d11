// Stand-in for the ads SDK device info.
package device;

public final class DeviceInfo {
}
