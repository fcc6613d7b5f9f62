package injection;

import com.android.app.view.publication.MyneedActivity;

/**
 * Injects the dependencies of a {@link MyneedActivity}.
 */
public interface MyneedComponent {
  /**
   * Called once per activity instance, from MyneedHiltActivity.inject.
   */
  void injectMyneed(MyneedActivity myneedActivity);
}
