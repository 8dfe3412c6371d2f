/*
 * Resolves the SettingsViewModel when the fragment's lazy delegate first asks for it. invoke hands
 * the fragment, qualifier, owner producer and parameters to Koin's getViewModel for the
 * SettingsViewModel class, with null as the third argument. SettingsFragment builds this with a
 * null qualifier, a SettingsFragment$a owner producer and null parameters, so the unqualified
 * definition is looked up for an owner made from the fragment itself.
 */
package com.quaribex.android.magister.ui.settings.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.quaribex.android.magister.ui.settings.viewmodel.SettingsViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragment$b
extends Lambda
implements Function0 {
    final Function0 $ownerProducer;
    final Function0 $parameters;
    final Fragment $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public SettingsFragment$b(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.$this_viewModel, this.$qualifier, null, this.$ownerProducer, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this.$parameters);
    }
}
