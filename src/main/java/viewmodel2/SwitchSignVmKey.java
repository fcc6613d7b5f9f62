package viewmodel2;

import checks.ProvisionChecks;

import provider.Provider;

/**
 * Provides the fully qualified class name of {@code SwitchSignVM} as its key.
 */
public final class SwitchSignVmKey implements Provider {
  public static String getKey() {
    // The key is SwitchSignVmName's string, so changing that string changes the key.
    return ProvisionChecks.checkNotNull(SwitchSignVmName.className());
  }
}
