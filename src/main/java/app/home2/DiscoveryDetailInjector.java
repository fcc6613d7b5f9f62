/*
 * The activity component is cast to this to inject DiscoveryDetailActivity.
 */
package app.home2;

import com.android.app.view.home.DiscoveryDetailActivity;

public interface DiscoveryDetailInjector {
    void inject(DiscoveryDetailActivity activity);
}
