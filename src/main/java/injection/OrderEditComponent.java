package injection;

import com.android.app.view.publication.OrderEditActivity;

/**
 * Injects the dependencies of an {@link OrderEditActivity}.
 */
public interface OrderEditComponent {
  /**
   * Called once per activity instance, from OrderEditHiltActivity.inject.
   */
  void injectOrderEdit(OrderEditActivity orderEditActivity);
}
