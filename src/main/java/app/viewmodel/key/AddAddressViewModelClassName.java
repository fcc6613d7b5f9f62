/*
 * Supplies the fully qualified class name of the add-address view model as a fixed string.
 */
package app.viewmodel.key;

public final class AddAddressViewModelClassName {
  public static String className() {
    return "com.android.app.viewmodel.address.AddAddressVM";
  }
}
