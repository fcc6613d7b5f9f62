/*
 * Supplies the fully qualified class name of the address-list view model as a fixed string.
 */
package app.viewmodel.key;

public final class AddressListViewModelClassName {
  public static String className() {
    return "com.android.app.viewmodel.address.AddressListVM";
  }
}
