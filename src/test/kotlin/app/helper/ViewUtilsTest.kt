/*
 * Feeds one throwable of each kind to ViewUtils.handleException and checks the code and message of
 * the response it builds, and that errMsg4log holds the throwable's toString.
 */
package app.helper

import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** A failed request becomes a response whose code and message tell the kind of failure. */
class ViewUtilsTest {

    @Test
    fun eachKindOfFailureGetsItsCodeAndMessage() {
        // An HTTP error keeps its status code, 404 here; a missing host and a timeout share one
        // network code, a JSON syntax error gets its own, and an IllegalArgumentException falls to
        // the general one.
        val cases = listOf(
            HttpException(Response.error<Any>(404, "".toResponseBody())) to listOf("404", "服务器异常，请稍后重试"),
            UnknownHostException("api") to listOf("1002", "网络连接失败，请检查网络后重试"),
            SocketTimeoutException("timeout") to listOf("1002", "网络连接失败，请检查网络后重试"),
            JsonSyntaxException("Expected BEGIN_OBJECT") to listOf("1001", "数据解析错误"),
            IllegalArgumentException("boom") to listOf("1000", "未知错误"),
        )
        for ((t, expected) in cases) {
            val response = ViewUtils.handleException(t)
            assertEquals(expected, listOf(response.code, response.msg))
            assertEquals(t.toString(), response.errMsg4log)
        }
    }
}
