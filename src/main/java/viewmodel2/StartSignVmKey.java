package viewmodel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of {@code StartSignVM} as its key.
 */
public final class StartSignVmKey implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    // The key is StartSignVmName's string, so changing that string changes the key.
    return Preconditions.checkNotNullFromProvides(StartSignVmName.className());
  }
}
