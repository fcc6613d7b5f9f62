/*
 * Dagger Factory that supplies the RechargeVM class name. Both get and the static method pass it
 * through checkNotNullFromProvides, which throws if the value is null.
 */
package app.wallet.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeVmProvider implements Factory<String> {

    @Override
    public String get() {
        return getResolvedClassName();
    }

    public static String getResolvedClassName() {
        return Preconditions.checkNotNullFromProvides(RechargeVmName.getClassName());
    }
}
