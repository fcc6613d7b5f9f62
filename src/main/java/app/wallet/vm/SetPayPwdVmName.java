/*
 * Returns the fixed fully qualified class name of SetPayPwdVM as a string.
 */
package app.wallet.vm;

public final class SetPayPwdVmName {

    public static String getClassName() {
        return "com.android.app.viewmodel.wallet.SetPayPwdVM";
    }
}
