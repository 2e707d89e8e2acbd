/*
 * Builds, once at construction, a JSON device-data block for each protocol version listed by
 * ProtocolVersion.supportedVersions and serves the stored blocks by version. For each version,
 * buildVersionBlock obtains a parameter list from DeviceParameterRegistry, asks each InfoProvider
 * for its value and routes the key into a value map or an error map according to the configured
 * block list, an emptiness test and version-specific rules. Both maps are wrapped with the version
 * string, and the same warning-ID array is attached to every block. getDeviceData only looks
 * blocks up, so device changes after construction are not reflected.
 */
package device.data;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import atd.errors.ErrorCode;
import atd.info.DeviceInfoException;
import atd.info.InfoProvider;
import atd.strings.StringDecoder;

/**
 * Instances come only from create, and the stored blocks are written only by the constructor.
 */
public final class DeviceDataCollector {

    /**
     * Keyed by protocol version and filled in the order supportedVersions returns them.
     */
    private final Map<ProtocolVersion, JSONObject> deviceDataByVersion = new LinkedHashMap<>();

    /**
     * Any JSONException for any version aborts the whole construction with DEVICE_DATA_FAILURE; a
     * single warningsArray instance is put into every block, so all blocks share it.
     */
    private DeviceDataCollector(Context context, ConfigParameters configParameters, List<Warning> warnings) {
        JSONArray warningsArray = buildWarningIds(warnings);
        for (ProtocolVersion protocolVersion : ProtocolVersion.supportedVersions()) {
            try {
                JSONObject deviceVersionBlock = buildVersionBlock(context, protocolVersion, configParameters);
                deviceVersionBlock.put(StringDecoder.decode(-71042845744680L), warningsArray);
                deviceDataByVersion.put(protocolVersion, deviceVersionBlock);
            } catch (JSONException e) {
                throw ErrorCode.DEVICE_DATA_FAILURE.toException(e);
            }
        }
    }

    /**
     * Passes the application context rather than the caller's context to the constructor.
     */
    public static DeviceDataCollector create(Context context, ConfigParameters configParameters, List<Warning> warnings) {
        Context applicationContext = context.getApplicationContext();
        return new DeviceDataCollector(applicationContext, configParameters, warnings);
    }

    // Empty arrays are kept as they are; any other empty value is replaced by a fixed marker.
    private Object normalizeValue(Object value) {
        if (value == null || !(value instanceof JSONArray) || ((JSONArray) value).length() != 0) {
            return StringDecoder.decode(-70896816856616L);
        }
        return value;
    }

    /**
     * Collects warning IDs in list order; an empty list yields an empty array, and a null list
     * throws NullPointerException when iterated.
     */
    private JSONArray buildWarningIds(List<Warning> warnings) {
        JSONArray array = new JSONArray();
        for (Warning warning : warnings) {
            array.put(warning.getID());
        }
        return array;
    }

    private JSONObject buildVersionBlock(Context context, ProtocolVersion protocolVersion, ConfigParameters configParameters) throws JSONException {
        JSONObject valueMap = new JSONObject();
        JSONObject errorMap = new JSONObject();
        List<InfoProvider> parameters = DeviceParameterRegistry.forVersion(protocolVersion).getParameters();
        // May be null, in which case no parameter is blocked.
        Collection<String> blockList = AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);

        for (InfoProvider parameter : parameters) {
            String key = parameter.getKey();
            String errorCode;
            // Parameters blocked by the configuration are reported with a restriction code instead of a value.
            if (blockList != null && blockList.contains(key)) {
                errorCode = DeviceInfoException.Reason.MARKET_OR_REGIONAL_RESTRICTION.getCode();
            } else {
                try {
                    Object value = parameter.getValue(context);
                    // Version 1.1 keeps empty entries through normalizeValue; versions 1.4 and 1.5
                    // throw a DeviceInfoException that the catch below turns into a
                    // PARAMETER_NULL_OR_BLANK error entry; any other version throws
                    // InvalidInputException, which this catch does not handle.
                    if (isEmptyValue(value)) {
                        switch (protocolVersion) {
                            case V1_1:
                                value = normalizeValue(value);
                                break;
                            case V1_4:
                            case V1_5:
                                throw new DeviceInfoException(DeviceInfoException.Reason.PARAMETER_NULL_OR_BLANK, null);
                            default:
                                throw new InvalidInputException(StringDecoder.decode(-71029960842792L) + protocolVersion.toString(), null);
                        }
                    } else if ((protocolVersion == ProtocolVersion.V1_4 || protocolVersion == ProtocolVersion.V1_5)
                            && !(value instanceof JSONArray)) {
                        // Non-empty, non-array values become strings for 1.4 and 1.5, so an
                        // Integer 33 becomes "33" and a JSONObject becomes its JSON text.
                        value = value.toString();
                    }
                    valueMap.put(key, value);
                    // Skips the error-map write, so each key ends up in exactly one of the two
                    // maps.
                    continue;
                } catch (DeviceInfoException e) {
                    // Also catches DeviceInfoException thrown by getValue itself, recording that
                    // exception's code.
                    errorCode = e.getErrorCode();
                }
            }
            errorMap.put(key, errorCode);
        }

        JSONObject versionBlock = new JSONObject();
        versionBlock.put(StringDecoder.decode(-70858162150952L), protocolVersion.getVersionString());
        versionBlock.put(StringDecoder.decode(-70862457118248L), valueMap);
        versionBlock.put(StringDecoder.decode(-70918291693096L), errorMap);
        return versionBlock;
    }

    /**
     * Treats null, an empty string, an empty JSONArray and an empty JSONObject as empty; zero and
     * false count as values.
     */
    private boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof String && ((String) value).isEmpty()) {
            return true;
        }
        if (value instanceof JSONArray && ((JSONArray) value).length() == 0) {
            return true;
        }
        return value instanceof JSONObject && ((JSONObject) value).length() == 0;
    }

    /**
     * Unsupported versions, and supported versions without a stored block, both raise
     * DEVICE_DATA_FAILURE instead of returning null.
     */
    public JSONObject getDeviceData(ProtocolVersion protocolVersion) {
        if (!protocolVersion.isSupported()) {
            throw ErrorCode.DEVICE_DATA_FAILURE.toException();
        }
        JSONObject data = deviceDataByVersion.get(protocolVersion);
        if (data == null) {
            throw ErrorCode.DEVICE_DATA_FAILURE.toException();
        }
        return data;
    }
}
