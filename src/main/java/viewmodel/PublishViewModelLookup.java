package viewmodel;

import naming.NameResolver;

import provider.NameProvider;

/**
 * Resolves the publish view model name through NameResolver before callers use it.
 */
public final class PublishViewModelLookup implements NameProvider {
    public static String getPublishViewModelName() {
        return NameResolver.resolve(PublishViewModelNames.getViewModelName());
    }
}
