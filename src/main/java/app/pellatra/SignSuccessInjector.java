/*
 * Contract the Hilt component fulfils to inject a SignSuccessActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.SignSuccessActivity;

public interface SignSuccessInjector {
  void inject(SignSuccessActivity signSuccessActivity);
}
