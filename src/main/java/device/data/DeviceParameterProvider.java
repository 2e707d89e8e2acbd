package device.data;

import java.util.List;

import atd.info.InfoProvider;

/**
 * Supplies the list of device parameters that a protocol version collects.
 */
abstract class DeviceParameterProvider {

    /**
     * Returns the parameters that one protocol version collects.
     */
    public abstract List<InfoProvider> getParameters();
}
