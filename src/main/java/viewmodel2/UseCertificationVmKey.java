package viewmodel2;

import checks.ProvisionChecks;

import provider.Provider;

/**
 * Provides the fully qualified class name of {@code UseCertificationVM} as its key.
 */
public final class UseCertificationVmKey implements Provider {
  public static String getKey() {
    // The key is UseCertificationVmName's string, so changing that string changes the key.
    return ProvisionChecks.checkNotNull(UseCertificationVmName.className());
  }
}
