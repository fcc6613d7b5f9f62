/*
 * Abstract fragment-level component that implements Hilt's FragmentComponent, the fragment
 * view-model factory entry point and the injector interfaces of several fragments and a dialog;
 * casting it to a fragment injector that is not in the implements list throws ClassCastException,
 * so a new fragment's injector has to be added there.
 */
package app.di.component;

import app.home2.FragmentInjector;
import app.home2.ListFragmentInjector;
import app.home2.HostFragmentInjector;

import app.ui.DialogInjector;

import app.contract.fragment.ContractFragmentInjector;
import app.contract.fragment.ContractListInjector;

import app.minepage.MinepageFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityRetainedComponentImpl
        implements FragmentInjector,
        ListFragmentInjector,

        HostFragmentInjector,
        DialogInjector,
        MinepageFragmentInjector,

        ContractFragmentInjector,
        ContractListInjector,

        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent
{}
