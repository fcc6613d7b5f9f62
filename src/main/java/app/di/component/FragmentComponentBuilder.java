/*
 * Abstract view-model component that implements Hilt's ViewModelComponent and the entry point
 * through which HiltViewModelFactory obtains view-model factories.
 */
package app.di.component;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class FragmentComponentBuilder implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent
{}
