package app.minepage;

import com.android.app.view.mine.PersonalDataActivity;

/**
 * The activity component is cast to this to inject PersonalDataActivity.
 */
public interface MinepageListInjector {
  /**
   * Called once per instance from BaseMineDataActivity.injectMembers().
   */
  void injectPersonalDataActivity(PersonalDataActivity personalDataActivity);
}
