package com.quaribex.android.magister.ui.dailyVideoPlayer.view;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the activity to Koin as the view-model owner for the lazy lookup in
 * DailyVideoPlayerActivity.
 */
public final class OwnerProvider extends Lambda<org.koin.android.viewmodel.a>
        implements Function0<org.koin.android.viewmodel.a> {
    final AppCompatActivity activity;

    public OwnerProvider(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final org.koin.android.viewmodel.a invoke() {
        return org.koin.android.viewmodel.a.a.a(this.activity);
    }
}
