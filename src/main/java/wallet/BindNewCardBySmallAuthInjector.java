/*
 * Lets the small-auth binding base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.BindNewCardBySmallAuthActivity;

public interface BindNewCardBySmallAuthInjector {
    void inject(BindNewCardBySmallAuthActivity bindNewCardBySmallAuthActivity);
}
