package com.quaribex.android.magister.feature.main.viewmodel;

import androidx.lifecycle.b0;

import com.quaribex.android.magister.data.repository.AppRepository;

import kotlin.d0.d.l;

/**
 * Holds only the injected repository and no other state.
 */
public final class MainViewModel extends b0 {
    private final AppRepository mainRepository;

    public MainViewModel(AppRepository mainRepository) {
        super();
        l.f(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
    }
}
