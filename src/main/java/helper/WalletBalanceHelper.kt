package helper

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * Shares a web page to WeChat (the home, search, discovery and suggest-gift screens call it
 * `shareHelper`). [init] registers the app with WeChat once, after the user agreed to the privacy
 * terms; [share] sends the page to a chat (scene 0) or to the moments timeline (scene 1);
 * [openCustomerService] opens the platform's WeChat customer service chat (the mine page and the
 * certification status page call it).
 */
class WalletBalanceHelper(private val context: Context) {

    /**
     * Created on the first share or customer-service request; registering the app id is left to
     * init.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true) }

    fun share(title: String?, content: String?, url: String?, thumb: Bitmap?, scene: Int) {
        val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        msg.title = title
        msg.description = content
        if (thumb != null) {
            val out = ByteArrayOutputStream()
            // Quality 80 JPEG keeps the thumbnail's bytes small; the bitmap itself is left as it
            // is.
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
            msg.thumbData = out.toByteArray()
        }
        val req = SendMessageToWX.Req()
        // The time makes each request's transaction distinct, so a reply can be matched to its
        // request.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        // Any scene other than 1, including an unexpected value, goes to a chat.
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /** False when WeChat does not take the request (not installed, too old, or refused). */
    fun openCustomerService(): Boolean {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = CUSTOMER_SERVICE_CORP_ID
        req.url = CUSTOMER_SERVICE_URL
        return api.sendReq(req)
    }

    companion object {
        /** The app id WXEntryActivity registers with too. */
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        /** The platform's WeChat Work customer service account. */
        const val CUSTOMER_SERVICE_CORP_ID = "YOUR_WECHAT_CORP_ID"
        const val CUSTOMER_SERVICE_URL = "YOUR_WECHAT_CUSTOMER_SERVICE_URL"

        @JvmStatic
        fun init(context: Context) {
            // A separate api object registers the app id; instances create their own api with the
            // same id.
            WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true).registerApp(WECHAT_APP_ID)
        }
    }
}
