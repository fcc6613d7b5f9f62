/*
 * Activity that the WeChat SDK opens: onCreate and onNewIntent pass the intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp. A message shown from WeChat is routed as
 * a deep link taken from its messageExt. An auth response becomes a LoginResultEvent on EventBus,
 * and both callbacks then finish the activity. handleDeepLink maps the /commodity and /news paths
 * to app screens.
 */
package com.velledor.terminal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.app.view.home.DiscoveryDetailActivity;
import com.android.app.view.home.SearchActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.CommonHelpersKt;

import com.android.app.event.LoginResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
            // Runs after handleIntent, so the intent's own data is also tried as a deep link even
            // when a callback has already called finish.
            handleDeepLink(intent.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current; this path hands the intent to the SDK but does not
        // try its data as a deep link.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        int command = req.getType();
        // 4: message shown from WeChat
        if (command == 4 && req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req wxReq = (ShowMessageFromWX.Req) req;
            WXMediaMessage wxMsg = wxReq.message;
            Uri messageExt = Uri.parse(wxMsg.messageExt);
            handleDeepLink(messageExt);
        }
        // Every request finishes the activity, including types other than 4.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {

        String message = "";
        // Codes not listed leave the message empty, and -4 and -2 share the same text.
        switch (resp.errCode) {
            case 0:
                message = "用户同意";
                break;
            case -4:
            case -2:
                message = "微信授权失败";
                break;
            case -5:
                message = "不支持";
                break;
        }
        // 1: send auth response
        if (resp.getType() == 1) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new LoginResultEvent(resp.errCode, message, TextUtils.isEmpty(authResp.code) ? "" : authResp.code));
        }
        finish();
    }

    public final void handleDeepLink(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return;
        }
        // Paths must match exactly; for example, /commodity?id=7&releaseType=2 opens
        // SearchActivity with the string extras "7" and "2".
        if (uri.getPath().equals("/commodity")) {
            String id = uri.getQueryParameter("id");
            String releaseType = uri.getQueryParameter("releaseType");
            if (CommonHelpersKt.isEmptyString(id) || CommonHelpersKt.isEmptyString(releaseType)) {
                // A missing parameter returns without starting or finishing anything.
                return;
            }
            startActivity(new Intent(this, SearchActivity.class).putExtra("id", id).putExtra("releaseType", releaseType));
            finish();
        } else if (uri.getPath().equals("/news")) {
            String id = uri.getQueryParameter("id");
            if (CommonHelpersKt.isEmptyString(id)) {
                return;
            }
            startActivity(new Intent(this, DiscoveryDetailActivity.class).putExtra("id", id));
            finish();
        }
    }
}
