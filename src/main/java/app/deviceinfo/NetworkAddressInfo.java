/*
 * Picks one IP address of the device and reports it as a string under a decoded key. fetchValue
 * gathers the addresses of every network interface, ordering interfaces so that those whose name
 * lacks a decoded marker come first. It then drops loopback addresses and those on a fixed ignore
 * list, and returns the first survivor after normalizeAddress. If the ignore filter removes
 * everything it falls back to the non-loopback list; if that is empty too, or listing the
 * interfaces fails, it throws DeviceInfoException.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.BaseInfoProvider;
import atd.info.DeviceInfoException;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * IP address.
 */
public final class NetworkAddressInfo extends BaseInfoProvider {

    /**
     * Host-address strings that are skipped whenever any other non-loopback candidate exists;
     * matched by exact string equality.
     */
    private static final List<String> ignoredAddresses = Arrays.asList(
            atd.strings.StringDecoder.decode(-127117938761256L),
            atd.strings.StringDecoder.decode(-127023449480744L),
            atd.strings.StringDecoder.decode(-127032039415336L),
            atd.strings.StringDecoder.decode(-126937550134824L),
            atd.strings.StringDecoder.decode(-126877420592680L),
            atd.strings.StringDecoder.decode(-126920370265640L),
            atd.strings.StringDecoder.decode(-126791521246760L),
            atd.strings.StringDecoder.decode(-126834470919720L)
    );

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-127362751897128L);
    }

    @Override
    public List<String> getRequiredPermissions() {
        return Arrays.asList(
                atd.strings.StringDecoder.decode(-127341277060648L),
                atd.strings.StringDecoder.decode(-127221017976360L));
    }

    @Override
    public String fetchValue(Context context) throws DeviceInfoException {

        /*
         * Get all available network interfaces.
         */
        List<NetworkInterface> interfaceList = null;
        try {
            interfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (SocketException e1) {
            // A SocketException while listing interfaces is wrapped and reported as unsupported.
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e1);
        }

        /*
         * Reorder interfaces depending on whether their name contains a marker.
         */
        Collections.sort(interfaceList, new Comparator<NetworkInterface>() {
            @Override
            public int compare(NetworkInterface intf1, NetworkInterface intf2) {
                String marker = atd.strings.StringDecoder.decode(-127474421046824L);
                // Boolean.compare puts false before true, so unmarked interfaces sort first, and
                // Collections.sort is stable, so enumeration order holds within each group.
                // Example: A (marked), B (unmarked), C (marked) becomes B, A, C.
                return Boolean.compare(intf1.getName().contains(marker), intf2.getName().contains(marker));
            }
        });

        /*
         * Accumulate all the addresses for the interfaces in the list.
         */
        List<InetAddress> accumulatedAddresses = new ArrayList<>();
        for (NetworkInterface inet : interfaceList) {
            // Addresses keep interface order, so the first candidate comes from the earliest
            // sorted interface that still has one.
            accumulatedAddresses.addAll(Collections.list(inet.getInetAddresses()));
        }

        /*
         * Filter out loopback and ignored addresses; if nothing remains,
         * fall back to the non-loopback addresses.
         */
        List<InetAddress> nonLoopbackAddresses = removeLoopback(accumulatedAddresses);
        // Ignore matching uses the raw getHostAddress text, before normalizeAddress runs.
        List<InetAddress> addresses = removeIgnored(nonLoopbackAddresses);

        // An ignored address is still preferred over none, so only loopback addresses are always
        // excluded.
        if (addresses.isEmpty()) addresses = nonLoopbackAddresses;

        if (!addresses.isEmpty()) {
            final InetAddress inetAddress = addresses.get(0);
            final String ip = inetAddress.getHostAddress();
            if (ip != null) return normalizeAddress(ip);
        }

        // no usable address found
        throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    /**
     * Keeps non-loopback addresses whose text form is not null, in input order, in a new list.
     */
    private List<InetAddress> removeLoopback(List<InetAddress> addresses) {
        List<InetAddress> filteredAddresses = new ArrayList<>();
        for (InetAddress address : addresses) {
            if (!address.isLoopbackAddress()) {
                final String hostAddress = address.getHostAddress();
                if (hostAddress != null) {
                    filteredAddresses.add(address);
                }
            }
        }
        return filteredAddresses;
    }

    /**
     * Drops addresses whose text form equals an entry of ignoredAddresses, keeping order, in a new
     * list.
     */
    private List<InetAddress> removeIgnored(List<InetAddress> addresses) {
        List<InetAddress> filteredAddresses = new ArrayList<>();
        for (InetAddress address : addresses) {
            final String hostAddress = address.getHostAddress();
            if (!ignoredAddresses.contains(hostAddress)) {
                filteredAddresses.add(address);
            }
        }
        return filteredAddresses;
    }

    private String normalizeAddress(String address) {
        // Any colon marks IPv6, since IPv4 dotted text has none.
        if (address.indexOf(':') < 0) {
            // not IPv6, return without change
            return address;
        }
        // IPv6 address
        int scope = address.indexOf('%');
        // No '%' means no zone index; Locale.US keeps the hex upper-casing the same under any
        // device locale.
        if (scope < 0) {
            // not scoped, return upper case
            return address.toUpperCase(Locale.US);
        }
        // IPv6 with a scope;
        // drop the scope and return upper case
        return address.substring(0, scope).toUpperCase(Locale.US);
    }

}
