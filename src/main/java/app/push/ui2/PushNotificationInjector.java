package app.push.ui2;

import com.android.app.view.msg.PushMsgListDetailActivity;

/**
 * The activity component is cast to this type to fill PushMsgListDetailActivity's injected fields.
 */
public interface PushNotificationInjector {
    /**
     * Implemented by the generated component to fill PushMsgListDetailActivity's fields.
     */
    void injectPushMsgListDetailActivity(PushMsgListDetailActivity activity);
}
