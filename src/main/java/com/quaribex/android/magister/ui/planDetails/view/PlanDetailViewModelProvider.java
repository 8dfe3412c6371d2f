/*
 * Resolves the PlanDetailViewModel for an activity through Koin each time it is invoked, so it can
 * act as the initializer of a Kotlin Lazy. The qualifier, owner producer and parameters given to
 * the constructor are passed on unchanged, and the owner producer decides whose ViewModel store
 * holds the instance.
 */
package com.quaribex.android.magister.ui.planDetails.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.quaribex.android.magister.planDetails.viewmodel.PlanDetailViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

public final class PlanDetailViewModelProvider implements Function0<ViewModel> {
    private final AppCompatActivity activity;
    private final org.koin.core.qualifier.Qualifier qualifier;
    private final Function0<org.koin.androidx.viewmodel.ViewModelOwner> ownerProducer;
    private final Function0 parameters;

    public PlanDetailViewModelProvider(AppCompatActivity activity, org.koin.core.qualifier.Qualifier qualifier,
                                       Function0<org.koin.androidx.viewmodel.ViewModelOwner> ownerProducer,
                                       Function0 parameters) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {

        // The third argument is left null, and the Kotlin class token picks the type Koin looks
        // up; the result is typed only as ViewModel, so callers must cast it.
        return org.koin.androidx.viewmodel.ext.android.ActivityExtKt.getViewModel(
                activity,
                qualifier,
                null,
                ownerProducer,
                JvmClassMappingKt.getKotlinClass(PlanDetailViewModel.class),
                parameters
        );

    }

}
