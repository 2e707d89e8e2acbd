package device.data;

/**
 * The parameter list per protocol version; every supported version shares the default list.
 */
final class DeviceParameterRegistry {

    private DeviceParameterRegistry() {}

    /**
     * The version argument is not read, and every call returns a new provider.
     */
    static DeviceParameterProvider forVersion(ProtocolVersion protocolVersion) {
        return new DefaultDeviceParameters();
    }
}
