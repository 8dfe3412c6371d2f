/*
 * Supplies Koin with a ViewModelOwner built from one activity, which serves as both the store
 * owner and the state registry owner, for DailyVideoPlayerActivity's lazy view model.
 */
package com.quaribex.android.magister.ui.dailyVideoPlayer.view;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelOwner>
        implements Function0<ViewModelOwner> {
    final AppCompatActivity activity;

    public OwnerProvider(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from(this.activity, this.activity);
    }
}
