package app.viewmodel.sign;

/**
 * Holds the class name of the sign view model.
 */
public final class SignViewModelNames {
  /**
   * Returns a fully qualified name; it must match the view model class if that name is used to
   * look it up.
   */
  public static String className() {
    return "com.android.app.viewmodel.sign2.SignVM";
  }
}
