package viewmodel2;

import checks.ProvisionChecks;

import provider.Provider;

/**
 * Provides the fully qualified class name of {@code BankSignVM} as its key.
 */
public final class BankSignVmKey implements Provider {
  public static String getKey() {
    // The key is BankSignVmName's string, so changing that string changes the key.
    return ProvisionChecks.checkNotNull(BankSignVmName.className());
  }
}
