/*
 * Static weak references that share a conversation fragment and its RongExtension; both stay null
 * until assigned.
 */
package app.chat;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

import java.lang.ref.WeakReference;

import app.input.ExtensionHost;

public class ConversationRefs implements ExtensionHost {
    public static WeakReference<Fragment> fragmentRef = null;
    public static WeakReference<RongExtension> extensionRef = null;
}
