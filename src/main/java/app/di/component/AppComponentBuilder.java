/*
 * Abstract application-level component that carries the App injection method from
 * ActivityComponentBuilder plus the entry points Hilt uses for the fragment context fix and for
 * building activity-retained components.
 */
package app.di.component;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class AppComponentBuilder implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityComponentBuilder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent
{}
