package dns;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Looks up the address a host name resolves to, for the upload statistics.
 */
public final class DnsUtils {
    private DnsUtils() {
    }

    /** The host's IP address as text, or an empty string when it does not resolve. */
    public static String getIpByHost(String host) {
        // A null host gets the same empty answer as a name that does not resolve, so callers check
        // one case.
        if (host == null) {
            return "";
        }
        try {
            // This may wait on a network lookup, so call it off the main thread.
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            return "";
        }
    }
}
