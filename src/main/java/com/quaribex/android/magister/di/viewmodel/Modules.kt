package com.quaribex.android.magister.di.viewmodel

import org.koin.core.module.Module
import org.koin.dsl.module

/** The view models, each under the class its screen asks for. */
val viewModelModule: Module get() = module { } // TODO(dev): ViewModelModule.getModule() once every view model compiles

/** ApiService and the HTTP stack under it, the remote source and the local user store. */
val networkModule: Module get() = NetworkModule.getNetworkModule()

/** The repository facade that every view model takes. */
val appModule: Module get() = ViewModelModuleKt.getModule()
