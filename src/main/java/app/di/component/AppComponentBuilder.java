package app.di.component;

import appentry.AppEntryPoints;
import componentsupport.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Root surface. ViewModelComponentImpl casts the root component to ActivityComponentBuilder to
 * inject App, so that interface must stay listed.
 */
public abstract class AppComponentBuilder implements
        AppEntryPoints.SingletonEntryPoint,
        ActivityComponentBuilder,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ComponentHolder
{}
