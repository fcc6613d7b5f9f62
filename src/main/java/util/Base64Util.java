package util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Log parameters travel URL-encoded and then in Base64 (no line breaks), so "{}" becomes
 * "JTdCJTdE".
 */
public class Base64Util {
    public static String encode(String text) {
        // Null encodes to an empty string, and so does a missing UTF-8 charset below.
        if (text == null) {
            return "";
        }
        try {
            // URLEncoder turns a space into "+", not "%20".
            String escaped = URLEncoder.encode(text, "UTF-8");
            return Base64.encodeToString(escaped.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
