package viewmodel2;

public final class SwitchSignVmName {
  /**
   * Returns the fully qualified class name for {@code SwitchSignVM}.
   */
  public static String className() {
    // A literal, so moving or renaming SwitchSignVM leaves this string stale.
    return "com.android.app.viewmodel.sign.SwitchSignVM";
  }
}
