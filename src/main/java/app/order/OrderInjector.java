package app.order;

import com.android.app.view.goods.GoodsBuyActivity;

/**
 * The activity component is cast to this to inject GoodsBuyActivity.
 */
public interface OrderInjector {
  /**
   * Called once per instance from HiltGoodsBuyBase.injectMembers().
   */
  void injectGoodsBuyActivity(GoodsBuyActivity goodsBuyActivity);
}
