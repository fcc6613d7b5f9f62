package app.viewmodel.sign;

import checks.Preconditions;

/**
 * Provides the checked class name of the sign view model.
 */
public final class DecodedSignViewModelName implements provider.ValueFactory {
  /**
   * Returns the name from SignViewModelNames, passed through a not-null check first.
   */
  public static String className() {
    return Preconditions.checkNotNull(
        SignViewModelNames.className());
  }
}
