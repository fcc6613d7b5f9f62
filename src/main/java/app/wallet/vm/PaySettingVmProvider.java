package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the PaySettingVmName literal, so editing that string changes this key.
 */
public final class PaySettingVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(PaySettingVmName.getClassName());
    }
}
