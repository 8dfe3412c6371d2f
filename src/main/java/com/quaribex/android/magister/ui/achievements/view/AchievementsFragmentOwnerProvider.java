package com.quaribex.android.magister.ui.achievements.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import org.koin.android.viewmodel.a;

/**
 * Keeps the fragment so that the owner is built from it when requested.
 */
public final class AchievementsFragmentOwnerProvider extends Lambda<a> implements kotlin.d0.c.a<a> {
    final Fragment fragment;
    public AchievementsFragmentOwnerProvider( final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final a d() {

        return a.a.a(fragment);
    }
}
