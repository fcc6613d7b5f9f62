/*
 * Computes MD5 digests of strings and renders bytes as uppercase hex, two characters per byte.
 */
package app.rong.callback;

import app.util2.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};

    /**
     * 将字节转换为十六进制字符串
     */
    public static String byteToHex(byte b) {
        int n = b;
        if (n < 0) {
            // Maps a signed byte into 0..255, e.g. -1 becomes 255, giving digits 15 and 15, so
            // "FF".
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    /**
     * 将字节数组转换为十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }

    /**
     * 计算字符串的 MD5 摘要，失败时返回原字符串
     */
    public static String md5(String origin) {
        String md5 = origin;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset; a null origin throws here and is not
            // caught.
            byte[] input = mDigest.digest(origin.getBytes());
            md5 = bytesToHex(input);
        } catch (NoSuchAlgorithmException ex) {
            // On failure md5 still holds origin, so the input string is returned unhashed.
            LogUtils.error("MD5", "encrypt", ex);
        }
        return md5;
    }
}
