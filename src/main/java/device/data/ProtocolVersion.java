/*
 * Lists the data format versions with their dotted version strings; supportedVersions returns
 * every constant, so isSupported is true for each of them.
 */
package device.data;

import java.util.Arrays;
import java.util.List;

/**
 * Versions of the device data format.
 */
public enum ProtocolVersion {
    V1_1("1.1"),
    V1_4("1.4"),
    V1_5("1.5");

    private final String versionString;

    ProtocolVersion(String versionString) {
        this.versionString = versionString;
    }

    public static List<ProtocolVersion> supportedVersions() {
        return Arrays.asList(values());
    }

    public boolean isSupported() {
        return supportedVersions().contains(this);
    }

    public String getVersionString() {
        return versionString;
    }
}
