package app.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the checked class name of the sign view model.
 */
public final class DecodedSignViewModelName implements Factory<String> {
  @Override
  public String get() {
    return className();
  }

  /**
   * Returns the name from SignViewModelNames, passed through a not-null check first.
   */
  public static String className() {
    return Preconditions.checkNotNullFromProvides(
        SignViewModelNames.className());
  }
}
