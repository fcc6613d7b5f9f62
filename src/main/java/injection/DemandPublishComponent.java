package injection;

import com.android.app.view.publication.DemandPublishActivity;

/**
 * Injects the dependencies of a {@link DemandPublishActivity}.
 */
public interface DemandPublishComponent {
  /**
   * Called once per activity instance, from DemandPublishHiltActivity.inject.
   */
  void injectDemandPublish(DemandPublishActivity demandPublishActivity);
}
