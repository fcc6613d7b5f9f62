/*
 * Connects a view-binding activity to Hilt injection through a lazily created
 * ActivityComponentManager. Construction adds a listener that fires when a context becomes
 * available and calls injectIfNeeded. That method pulls the component through generatedComponent
 * and getComponentManager, casts it to OrderSpecificationDetailInjector, and injects this activity
 * into it. A boolean flag blocks repeated injection. The default view-model factory is also routed
 * through Hilt.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseBindingActivity;

import com.android.app.view.contract.OrderSpecificationDetailActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseOrderSpecificationDetailActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile is needed for the double-checked locking in getComponentManager, so readers outside
   * the lock never see a partly built object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The flag flips before inject is called, so if this method is entered a second time it returns
   * without injecting.
   */
  public boolean injected = false;

  public BaseOrderSpecificationDetailActivity() {
    // The listener must exist before the context arrives, or injection would never be triggered.
    registerInjectCallback();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the activity once.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((OrderSpecificationDetailInjector) generatedComponent()).inject(
          (OrderSpecificationDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void registerInjectCallback() {
    // Injects as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  /**
   * Overridable factory hook that getComponentManager uses on first access.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt, which returns the factory used for this activity's
    // view models.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
