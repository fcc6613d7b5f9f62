package http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Opens the HTTP connection of a storage or download address, and parses the server addresses
 * the push connection is given.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static HttpURLConnection openConnection(String url) throws IOException {
        // The cast holds only for http and https addresses; any other scheme throws
        // ClassCastException here.
        return (HttpURLConnection) new URL(url).openConnection();
    }

    /**
     * Parses a server address into a URL, or null when it is not one. With bareHost, an address
     * without a scheme ("host:port", "[::1]:port") is read as a plain TCP address.
     */
    public static URL parseUrl(String address, boolean bareHost) {
        if (address == null) {
            return null;
        }
        String text = address.trim();
        if (bareHost && !text.contains("://")) {
            text = "http://" + text;
        }
        try {
            return new URL(text);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
