/*
 * Contract through which a generated component injects dependencies into a MessageActivity.
 */
package base;

import com.android.app.view.notify.MessageActivity;

public interface ActivityInjector {
  void injectActivity(MessageActivity activity);
}
