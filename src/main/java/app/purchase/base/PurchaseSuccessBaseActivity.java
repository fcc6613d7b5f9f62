/*
 * Base activity that wires Hilt injection by hand for PurchaseSuccessActivity. Construction adds a
 * context-available listener, and that listener injects members once. Injection casts the
 * generated component to PurchaseSuccessInjector and passes this object through
 * injectPurchaseSuccess. The ActivityComponentManager is created on first use under double-checked
 * locking. The default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package app.purchase.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.purchase.PurchaseSuccessActivity;

import app.base.ui.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PurchaseSuccessBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees a completely built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * True once injection has started, so repeat context callbacks leave the members alone.
     */
    public boolean injected = false;

    public PurchaseSuccessBaseActivity() {
        super();
        // Added in the constructor so the listener is ready before the context is attached.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checking again under the lock keeps racing threads from creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        // Injects only once. This object must be a PurchaseSuccessActivity and the component a
        // PurchaseSuccessInjector, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((PurchaseSuccessInjector) generatedComponent())
                    .injectPurchaseSuccess((PurchaseSuccessActivity) UnsafeCasts.unsafeCast(this));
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
     * A subclass may override this to supply another manager; it is called at most once per
     * instance.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call builds the manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
