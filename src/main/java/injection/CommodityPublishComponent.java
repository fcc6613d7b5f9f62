package injection;

import com.android.app.view.publication.CommodityPublishActivity;

/**
 * Injects the dependencies of a {@link CommodityPublishActivity}.
 */
public interface CommodityPublishComponent {
  /**
   * Called once per activity instance, from CommodityPublishHiltActivity.inject.
   */
  void injectCommodityPublish(CommodityPublishActivity commodityPublishActivity);
}
