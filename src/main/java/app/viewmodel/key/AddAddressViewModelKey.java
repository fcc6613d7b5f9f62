package app.viewmodel.key;

public final class AddAddressViewModelKey implements sh.a_2 {
  // Returns the view model class name, checked against null.
  public static String keyDeclaration() {
    // The key is the class name string, passed through a null check.
    return pc.d_2.d(AddAddressViewModelClassName.className());
  }
}
