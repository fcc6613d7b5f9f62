package viewmodel2;

import checks.ProvisionChecks;

import provider.Provider;

/**
 * Provides the fully qualified class name of {@code UserSignVM} as its key.
 */
public final class UserSignVmKey implements Provider {
  public static String getKey() {
    // The key is UserSignVmName's string, so changing that string changes the key.
    return ProvisionChecks.checkNotNull(UserSignVmName.className());
  }
}
