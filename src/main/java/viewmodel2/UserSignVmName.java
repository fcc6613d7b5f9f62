package viewmodel2;

public final class UserSignVmName {
  /**
   * Returns the fully qualified class name for {@code UserSignVM}.
   */
  public static String className() {
    // A literal, so moving or renaming UserSignVM leaves this string stale.
    return "com.android.app.viewmodel.sign.UserSignVM";
  }
}
