/*
 * AndroidX ViewModel that keeps the core AppRepository given at construction; the Kotlin null
 * check rejects a null repository with an exception.
 */
package com.quaribex.android.magister.feature.main.viewmodel;

import androidx.lifecycle.ViewModel;

import com.quaribex.android.magister.core.repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {
    private final AppRepository mainRepository;

    public MainViewModel(AppRepository mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
    }
}
