/*
 * Supplies the owner for the settings screen's lazy view-model lookup. When invoked, it builds a
 * Koin ViewModelOwner from the captured fragment, passed for both arguments of from, so the view
 * model lives in the fragment's own store.
 */
package com.quaribex.android.magister.ui.settings.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragment$a
extends Lambda<org.koin.androidx.viewmodel.ViewModelOwner>
implements Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    final Fragment $this_viewModel;

    public SettingsFragment$a(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
        return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this.$this_viewModel, this.$this_viewModel);
    }
}
