/*
 * Application base class that owns the app-level dependency component and injects the application
 * into it once at startup. The component comes from a supplier handed to
 * ApplicationComponentManager, and generatedComponent() returns whatever the manager holds. The
 * inject step casts that component to ActivityComponentBuilder to reach its App injection method.
 */
package app.di.component;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class ViewModelComponentImpl extends Application implements GeneratedComponentManager {

  /**
   * The supplier passes this application as the context module, so bindings that need the
   * application context resolve to this instance.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(ViewModelComponentImpl.this)).build();
            }
          });

  public boolean injected = false;

  // Injects the application only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((ActivityComponentBuilder) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Injection runs before super.onCreate so injected members are already set when the base startup
   * code runs.
   */
  @Override public void onCreate() {
    inject();

    super.onCreate();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
