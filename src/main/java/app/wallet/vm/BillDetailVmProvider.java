package app.wallet.vm;

import keys.ClassKeys;
import provider.KeyProvider;

/**
 * Resolves the BillDetailVmName literal, so editing that string changes this key.
 */
public final class BillDetailVmProvider implements KeyProvider {

    public static String getResolvedClassName() {
        return ClassKeys.resolve(BillDetailVmName.getClassName());
    }
}
