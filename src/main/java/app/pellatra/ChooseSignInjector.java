/*
 * Contract the Hilt component fulfils to inject a ChooseSignActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.ChooseSignActivity;

public interface ChooseSignInjector {
  void inject(ChooseSignActivity chooseSignActivity);
}
