package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the SetPayPwdVmName literal, so editing that string changes this key.
 */
public final class SetPayPwdVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(SetPayPwdVmName.getClassName());
    }
}
