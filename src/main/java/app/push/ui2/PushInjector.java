package app.push.ui2;

import com.android.app.view.msg.MsgListActivity;

/**
 * The activity component is cast to this type to fill MsgListActivity's injected fields.
 */
public interface PushInjector {
    /**
     * Implemented by the generated component to fill MsgListActivity's fields.
     */
    void injectMsgListActivity(MsgListActivity activity);
}
