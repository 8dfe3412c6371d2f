package com.quaribex.android.magister.di.viewmodel

import org.koin.core.module.Module

/** The view models, each under the class its screen asks for. */
val viewModelModule: Module get() = ViewModelModule.getModule()

/** ApiService and the HTTP stack under it, the remote source and the local user store. */
val networkModule: Module get() = NetworkModule.getNetworkModule()

/** The repository facade that every view model takes. */
val appModule: Module get() = ViewModelModuleKt.getModule()
