/*
 * Dagger factory for a String: get returns the name from PublishViewModelNames, passed through
 * Dagger's not-null check for provided values.
 */
package viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishViewModelLookup implements Factory<String> {
  @Override
  public String get() {
    return getPublishViewModelName();
  }

    public static String getPublishViewModelName() {
        return Preconditions.checkNotNullFromProvides(PublishViewModelNames.getViewModelName());
    }
}
