package sign;

import com.android.app.view.sign.UserSignActivity;

import app.util.CityUtil;

/**
 * Static setter only. It keeps no state, and mCityUtil must stay non-private for it to work.
 */
public final class UserSignActivity_MembersInjector {
  /**
   * Writes the CityUtil straight into the activity's mCityUtil field, replacing any value set before.
   */
  public static void injectMCityUtil(UserSignActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
