/*
 * Lets the pay settings base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.PaySettingActivity;

public interface PaySettingInjector {
    void inject(PaySettingActivity paySettingActivity);
}
