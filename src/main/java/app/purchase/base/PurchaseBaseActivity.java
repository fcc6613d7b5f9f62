/*
 * Base activity that wires Hilt injection by hand for PurchaseActivity. The constructor adds a
 * context-available listener, and that listener triggers one-time injection. Injection casts the
 * generated component to PurchaseInjector and passes this object through injectPurchase. The
 * component manager is built lazily under double-checked locking. The default ViewModel factory is
 * wrapped through DefaultViewModelFactories.
 */
package app.purchase.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.purchase.PurchaseActivity;

import app.base.ui.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PurchaseBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the lock-free null check in getComponentManager observes a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection; it flips to true before injectPurchase runs, so later callbacks skip
     * injection.
     */
    public boolean injected = false;

    public PurchaseBaseActivity() {
        super();
        // The listener must exist before a context is attached, so it is added during
        // construction.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so concurrent first callers end up with a single
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        // At most one injection per instance. ClassCastException is thrown if this object is not a
        // PurchaseActivity or the component lacks PurchaseInjector.
        if (!injected) {
            injected = true;
            ((PurchaseInjector) generatedComponent())
                    .injectPurchase((PurchaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects members once a context becomes available.
    public final void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    /**
     * Overridable factory for the manager; getComponentManager invokes it at most once per
     * instance.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager and creates it on the first call.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
