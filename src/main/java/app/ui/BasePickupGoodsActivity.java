/*
 * Hooks a view-binding activity into Hilt by injecting it when its context becomes available. The
 * constructor registers the listener. The listener runs injectIfNeeded, which gets the Hilt
 * component via generatedComponent and calls PickupGoodsInjector.inject with this activity.
 * getComponentManager creates the ActivityComponentManager once, under double-checked locking. A
 * flag limits injection to a single run per instance, and view-model creation goes through a
 * Hilt-wrapped default factory.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseBindingActivity;

import com.android.app.view.contract.PickupGoodsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BasePickupGoodsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Assigned once inside the synchronized block; volatile makes that write visible to threads
   * reading without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against a second injection; it is set ahead of the inject call.
   */
  public boolean injected = false;

  public BasePickupGoodsActivity() {
    // Runs during construction, so the listener exists before any context is attached.
    registerInjectCallback();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This inner null check stops a second manager being created by a thread that was blocked
        // on the lock.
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
      ((PickupGoodsInjector) generatedComponent()).inject(
          (PickupGoodsActivity) UnsafeCasts.unsafeCast(this));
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
   * Hook for building the manager; getComponentManager invokes it no more than once.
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
    // Hilt wraps the default factory inherited from the superclass.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
