package viewmodel2;

public final class BankSignVmName {
  /**
   * Returns the fully qualified class name for {@code BankSignVM}.
   */
  public static String className() {
    // A literal, so moving or renaming BankSignVM leaves this string stale.
    return "com.android.app.viewmodel.sign.BankSignVM";
  }
}
