package injection;

import com.android.app.view.publication.PublishSuccessActivity;

/**
 * Injects the dependencies of a {@link PublishSuccessActivity}.
 */
public interface PublishSuccessComponent {
  /**
   * Called once per activity instance, from PublishSuccessHiltActivity.inject.
   */
  void injectPublishSuccess(PublishSuccessActivity publishSuccessActivity);
}
