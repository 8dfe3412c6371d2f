/*
 * Deferred ViewModel lookup that stores a fragment, an optional qualifier, an owner producer and
 * optional parameters. invoke hands them to Koin's fragment getViewModel to obtain an
 * AchievementsViewModel. AchievementsFragment wraps it in a Kotlin lazy, so invoke runs only on
 * the first access to the view model.
 */
package com.quaribex.android.magister.ui.achievements.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;

public final class AchievementsFragmentViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 parameters;

    public AchievementsFragmentViewModelFactory( final Fragment fragment, final org.koin.core.qualifier.Qualifier qualifier,  final Function0 ownerProducer,  final Function0 parameters) {
        // Arity 0: the function takes no arguments and reads everything from its fields.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {

        Fragment fragment = this.fragment;
        final org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        final Function0 ownerProducer = this.ownerProducer;
        final Function0 parameters = this.parameters;
        // With the null qualifier and null parameters that AchievementsFragment passes, this
        // selects the unnamed AchievementsViewModel definition with no injected arguments.
        return FragmentExtKt.getViewModel(fragment, qualifier, null, ownerProducer, Reflection.getOrCreateKotlinClass(AchievementsViewModel.class), parameters);
    }


}
