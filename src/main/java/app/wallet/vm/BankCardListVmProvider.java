package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the BankCardListVmName literal, so renaming that class changes this key.
 */
public final class BankCardListVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(BankCardListVmName.getClassName());
    }
}
