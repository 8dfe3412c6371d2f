package com.quaribex.android.magister.ui.planDetails.view;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer passed to PlanDetailViewModelProvider. Builds the value from the held activity on
 * each invoke call.
 */
public final class ActivityOwnerProvider implements Function0<org.koin.android.viewmodel.a> {
    private final AppCompatActivity activity;

    public ActivityOwnerProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final org.koin.android.viewmodel.a invoke() {
        return org.koin.android.viewmodel.a.a.a(activity);
    }

}
