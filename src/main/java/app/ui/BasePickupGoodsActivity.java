package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseBindingActivity;

import com.android.app.view.contract.PickupGoodsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import n2.a_2;

import oc.b_2;

/**
 * Base for the pickup goods screen that injects from a lazily created Hilt activity component.
 */
public abstract class BasePickupGoodsActivity<VB extends a_2> extends BaseBindingActivity<VB> implements b_2 {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BasePickupGoodsActivity() {
    // Registering in the constructor makes injection precede any subclass logic.
    registerInjectCallback();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on a volatile field, so at most one component manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // The flag is set first, so repeated callbacks never inject twice.
    if (!injected) {
      injected = true;
      ((PickupGoodsInjector) f()).inject(
          (PickupGoodsActivity) oc.d_2.a(this));
    }
  }

  public final void registerInjectCallback() {
    // Injects as soon as a context is available.
    C(new b.b_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object f() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models get injected dependencies.
    return mc.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
