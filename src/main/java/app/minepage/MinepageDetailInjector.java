package app.minepage;

import com.android.app.view.mine.MySuggestActivity;

/**
 * The activity component is cast to this to inject MySuggestActivity.
 */
public interface MinepageDetailInjector {
  /**
   * Called once per instance from BaseMineTabActivity.injectMembers().
   */
  void injectMySuggestActivity(MySuggestActivity mySuggestActivity);
}
