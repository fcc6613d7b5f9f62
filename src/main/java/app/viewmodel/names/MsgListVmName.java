/*
 * Returns one fixed, fully qualified class name as a String.
 */
package app.viewmodel.names;

public final class MsgListVmName {
    public static String getMsgListVmName() {
        return "com.android.app.viewmodel.msg.MsgListVM";
    }
}
