/*
 * Supplies the Koin view-model owner for an activity whenever it is invoked, passing the same
 * activity as both arguments of ViewModelOwner.from.
 */
package com.quaribex.android.magister.ui.planDetails.view;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityOwnerProvider implements Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    private final AppCompatActivity activity;

    public ActivityOwnerProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
        return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(activity, activity);
    }

}
