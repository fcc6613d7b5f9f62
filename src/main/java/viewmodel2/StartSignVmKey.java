package viewmodel2;

import checks.ProvisionChecks;

import provider.Provider;

/**
 * Provides the fully qualified class name of {@code StartSignVM} as its key.
 */
public final class StartSignVmKey implements Provider {
  public static String getKey() {
    // The key is StartSignVmName's string, so changing that string changes the key.
    return ProvisionChecks.checkNotNull(StartSignVmName.className());
  }
}
