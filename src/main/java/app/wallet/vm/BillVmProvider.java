package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the BillVmName literal, so editing that string changes this key.
 */
public final class BillVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(BillVmName.getClassName());
    }
}
