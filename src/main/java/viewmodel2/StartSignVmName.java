package viewmodel2;

public final class StartSignVmName {
  /**
   * Returns the fully qualified class name for {@code StartSignVM}.
   */
  public static String className() {
    // A literal, so moving or renaming StartSignVM leaves this string stale.
    return "com.android.app.viewmodel.sign.StartSignVM";
  }
}
