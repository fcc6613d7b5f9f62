package app.viewmodel.key;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return keyDeclaration();
  }

  // Returns the view model class name, checked against null.
  public static String keyDeclaration() {
    // The key is the class name string, passed through a null check.
    return Preconditions.checkNotNullFromProvides(AddressListViewModelClassName.className());
  }
}
