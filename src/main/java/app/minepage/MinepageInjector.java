package app.minepage;

import com.android.app.view.mine.AddSpecifyActivity;

/**
 * The activity component is cast to this to inject AddSpecifyActivity.
 */
public interface MinepageInjector {
  /**
   * Called once per instance from BaseMineActivity.injectMembers().
   */
  void injectAddSpecifyActivity(AddSpecifyActivity addSpecifyActivity);
}
