package viewmodel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of {@code UserSignVM} as its key.
 */
public final class UserSignVmKey implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    // The key is UserSignVmName's string, so changing that string changes the key.
    return Preconditions.checkNotNullFromProvides(UserSignVmName.className());
  }
}
