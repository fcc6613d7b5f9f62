package injection;

import com.android.app.view.publication.Mycommodity;

/**
 * Injects the dependencies of a {@link Mycommodity}.
 */
public interface MycommodityComponent {
  /**
   * Called once per activity instance, from MycommodityHiltActivity.inject.
   */
  void injectMycommodity(Mycommodity mycommodity);
}
