/*
 * Forwards JPush callbacks to the app through the default EventBus. Registration posts
 * OnRegisterJPushSuccessEvent with the string the SDK passes in. A custom message is posted as
 * OnNewJPushMessageEvent only when its extra JSON carries a non-empty "stype", and notification
 * arrivals are ignored.
 */
package com.velledor.terminal.jiguang;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.android.app.event.OnNewJPushMessageEvent;
import com.android.app.event.OnRegisterJPushSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 处理JPush的消息的推送接受.
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }


    @Override
    public void onRegister(Context arg0, String messageId) {
        EventBus.getDefault().post(new OnRegisterJPushSuccessEvent(messageId));
    }

    /**
     * 收到自定义消息.
     */
    @Override
    public void onMessage(Context paramContext, CustomMessage customMessage) {

        String content = customMessage.extra;
        String messageId = customMessage.messageId;
        try {
            // Extras that are missing or not a JSON object throw here, and the empty catch drops
            // the message.
            JSONObject extrasJson = new JSONObject(content);
            // optString gives "" for a missing key, which the next check rejects.
            String stype = extrasJson.optString("stype");
            if (TextUtils.isEmpty(stype)) {
                return;
            }

            EventBus.getDefault().post(new OnNewJPushMessageEvent(messageId, stype, false));
        } catch (Exception e) {
        }
    }

}
