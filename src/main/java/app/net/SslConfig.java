/*
 * Static holder for a HostnameVerifier and an SSLContext; the getters return the fields as they
 * are, which is null until something assigns them.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

public class SslConfig {
    public static HostnameVerifier hostnameVerifier;
    public static SSLContext sslContext;

    /**
     * 获取自定义的主机名验证器。
     *
     * @return 自定义的主机名验证器。
     */
    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * 获取自定义的SSL上下文。
     *
     * @return 自定义的SSL上下文。
     */
    public static SSLContext getSslContext() {
        return sslContext;
    }
}
