package app.minepage;

import com.android.app.view.mine.SpecifyActivity;

/**
 * The activity component is cast to this to inject SpecifyActivity.
 */
public interface MinepageSettingsInjector {
  /**
   * Fills the injected members of the given SpecifyActivity.
   */
  void injectSpecifyActivity(SpecifyActivity specifyActivity);
}
