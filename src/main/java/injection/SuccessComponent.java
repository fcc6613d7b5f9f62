package injection;

import com.android.app.view.publication.SuccessActivity;

/**
 * Injects the dependencies of a {@link SuccessActivity}.
 */
public interface SuccessComponent {
  /**
   * Called once per activity instance, from SuccessHiltActivity.inject.
   */
  void injectSuccess(SuccessActivity successActivity);
}
