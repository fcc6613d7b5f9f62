package injection;

import com.android.app.view.publication.MyneedEditActivity;

/**
 * Injects the dependencies of a {@link MyneedEditActivity}.
 */
public interface MyneedEditComponent {
  /**
   * Called once per activity instance, from MyneedEditHiltActivity.inject.
   */
  void injectMyneedEdit(MyneedEditActivity myneedEditActivity);
}
