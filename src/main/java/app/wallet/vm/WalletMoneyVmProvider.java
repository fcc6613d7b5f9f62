package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the WalletMoneyVmName literal, so editing that string changes this key.
 */
public final class WalletMoneyVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(WalletMoneyVmName.getClassName());
    }
}
