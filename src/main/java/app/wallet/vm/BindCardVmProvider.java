package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the BindCardVmName literal, so editing that string changes this key.
 */
public final class BindCardVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(BindCardVmName.getClassName());
    }
}
