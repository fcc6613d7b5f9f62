package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the ForgetPayPwdVmName literal, so editing that string changes this key.
 */
public final class ForgetPayPwdVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(ForgetPayPwdVmName.getClassName());
    }
}
