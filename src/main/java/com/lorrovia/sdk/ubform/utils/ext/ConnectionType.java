/*
 * Lists network connection kinds, each with a display label. allTypes returns all four in
 * declaration order as a new array.
 */
package com.lorrovia.sdk.ubform.utils.ext;

public enum ConnectionType {
    NO_CONNECTION("No connection"),
    WIFI("WiFi"),
    CELLULAR("Cellular"),
    ETHERNET("Ethernet");

    public final String label;

    ConnectionType(String label) {
        this.label = label;
    }

    public static final ConnectionType[] allTypes() {
        return new ConnectionType[]{NO_CONNECTION, WIFI, CELLULAR, ETHERNET};
    }

    public final String getLabel() {
        return label;
    }
}
