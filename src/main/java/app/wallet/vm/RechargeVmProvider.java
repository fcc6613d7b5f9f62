package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the RechargeVmName literal, so editing that string changes this key.
 */
public final class RechargeVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(RechargeVmName.getClassName());
    }
}
