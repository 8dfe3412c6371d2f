/*
 * Supplies Koin with the ViewModel owner for the achievements fragment. invoke wraps the fragment
 * this was built with, so the resulting ViewModel lives in that fragment's own store rather than
 * its activity's.
 */
package com.quaribex.android.magister.ui.achievements.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AchievementsFragmentOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    final Fragment fragment;
    public AchievementsFragmentOwnerProvider( final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {

        return ViewModelOwner.Companion.from(fragment, fragment);
    }
}
