package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the WithdrawalVmName literal, so editing that string changes this key.
 */
public final class WithdrawalVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(WithdrawalVmName.getClassName());
    }
}
