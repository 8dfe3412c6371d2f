package com.quaribex.android.magister.ui.dailyVideoPlayer.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.quaribex.android.magister.ui.dailyVideoPlayer.viewmodel.DailyVideoPlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

/**
 * A lazy producer that resolves DailyVideoPlayerViewModel through Koin for an activity. The activity
 * builds it with a null qualifier, null parameters and an OwnerProvider.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    final AppCompatActivity activity;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 parameters;

    public ViewModelProducer(AppCompatActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    /**
     * Runs once, on the first read of the activity's Lazy. The requested class is always
     * DailyVideoPlayerViewModel.
     */
    @Override
    public final ViewModel invoke() {
        AppCompatActivity activity = this.activity;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 parameters = this.parameters;
        return ActivityExtKt.getViewModel(activity, qualifier, null, ownerProducer, Reflection.getOrCreateKotlinClass(DailyVideoPlayerViewModel.class), parameters);
    }
}
