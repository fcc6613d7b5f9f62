package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the SelectBankVmName literal, so editing that string changes this key.
 */
public final class SelectBankVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(SelectBankVmName.getClassName());
    }
}
