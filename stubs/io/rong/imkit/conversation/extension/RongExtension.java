package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stands in for RongCloud IMKit's RongExtension, the conversation screen's input bar (text,
 * voice, emoji and plugin board). The kit is not served here; this is a plain, empty bar.
 */
public class RongExtension extends LinearLayout {

    public RongExtension(Context context) {
        super(context);
    }
}
