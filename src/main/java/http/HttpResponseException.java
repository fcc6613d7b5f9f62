/*
 * Carries an HTTP response status code as a checked exception whose message embeds that code; the
 * code sits in a public field and getStatusCode returns it.
 */
package http;

/**
 * 返回的httpResponse数据异常时抛出该异常.
 * 
 */
public class HttpResponseException extends Exception {

    public int statusCode;

    /**
     * 构造函数.
     * 
     * @param statusCode
     *            http响应的状态码
     */
    public HttpResponseException(final int statusCode) {
        super("http response code is error,code is:" + statusCode);
        this.statusCode = statusCode;
    }

    /**
     * 获取http响应的状态码.
     * 
     * @return the statusCode
     */
    public int getStatusCode() {
        return statusCode;
    }

}
