package com.quaribex.android.magister.ui.achievements.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.d0.c.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.viewmodel.e.a.b_2;

import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;

/**
 * Carries what is needed to resolve AchievementsViewModel. The fragment passes null for both the
 * qualifier and the parameters.
 */
public final class AchievementsFragmentViewModelFactory extends Lambda implements a {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final a ownerProducer;
    final a parameters;

    public AchievementsFragmentViewModelFactory( final Fragment fragment, final org.koin.core.qualifier.Qualifier qualifier,  final a ownerProducer,  final a parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public final b0 d() {

        Fragment fragment = this.fragment;
        final org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        final a ownerProducer = this.ownerProducer;
        final a parameters = this.parameters;
        // All inputs are forwarded unchanged, with the AchievementsViewModel class as the key.
        return b_2.a(fragment, qualifier, ownerProducer, Reflection.getOrCreateKotlinClass(AchievementsViewModel.class), parameters);
    }


}
