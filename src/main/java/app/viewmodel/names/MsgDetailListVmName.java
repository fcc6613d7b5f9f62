/*
 * Returns one fixed, fully qualified class name as a String.
 */
package app.viewmodel.names;

public final class MsgDetailListVmName {
    public static String getMsgDetailListVmName() {
        return "com.android.app.viewmodel.msg.MsgDetailListVM";
    }
}
