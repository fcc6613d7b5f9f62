package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the ResetPayPwdVmName literal, so editing that string changes this key.
 */
public final class ResetPayPwdVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(ResetPayPwdVmName.getClassName());
    }
}
