package app.di.component;

import components.FragmentBuilder;
import componentsupport.ComponentHolder;
import viewmodelfactories.ViewModelModule;

/**
 * Fragment-scope surface. ViewModelBuilder provides view-model creation at this level.
 */
public abstract class FragmentComponentBuilder implements FragmentBuilder,
        ViewModelModule.ViewModelBuilder,
        ComponentHolder
{}
