package io.rong.imkit.conversation;

import androidx.fragment.app.Fragment;

/**
 * Stands in for RongCloud IMKit's ConversationFragment, the kit's chat screen (message list and
 * input bar) that needs the kit's native IM client and its servers. Neither can run here, so this
 * plain fragment shows no conversation.
 */
public class ConversationFragment extends Fragment {
}
