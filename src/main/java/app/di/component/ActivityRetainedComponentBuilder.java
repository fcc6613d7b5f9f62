package app.di.component;

import components.ActivityRetainedBuilder;
import componentsupport.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Implementing ActivityComponentBuilderEntryPoint is how activity components are created from the
 * retained component. The lifecycle entry point exposes the retained lifecycle.
 */
public abstract class ActivityRetainedComponentBuilder implements ActivityRetainedBuilder,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        ComponentHolder
{}
