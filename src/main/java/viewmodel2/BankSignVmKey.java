package viewmodel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of {@code BankSignVM} as its key.
 */
public final class BankSignVmKey implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    // The key is BankSignVmName's string, so changing that string changes the key.
    return Preconditions.checkNotNullFromProvides(BankSignVmName.className());
  }
}
