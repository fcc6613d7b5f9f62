package viewmodel2;

public final class UseCertificationVmName {
  /**
   * Returns the fully qualified class name for {@code UseCertificationVM}.
   */
  public static String className() {
    // A literal, so moving or renaming UseCertificationVM leaves this string stale.
    return "com.android.app.viewmodel.sign.UseCertificationVM";
  }
}
