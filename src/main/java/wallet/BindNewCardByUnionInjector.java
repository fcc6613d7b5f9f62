/*
 * Lets the union card binding base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.BindNewCardByUnionActivity;

public interface BindNewCardByUnionInjector {
    void inject(BindNewCardByUnionActivity bindNewCardByUnionActivity);
}
