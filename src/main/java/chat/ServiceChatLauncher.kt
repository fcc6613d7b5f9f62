package chat

import android.content.Context
import android.content.Intent
import com.velledor.terminal.rongcloud.MyConversationActivity

/**
 * Opens the chat with the platform's service. Written from its one caller (the mine tab's message
 * button): it opens the conversation screen for the target id.
 */
object ServiceChatLauncher {
    fun open(context: Context?, targetId: String) {
        // A null context opens nothing and reports nothing. The id travels as the "targetId"
        // extra.
        context?.startActivity(Intent(context, MyConversationActivity::class.java).putExtra("targetId", targetId))
    }
}
