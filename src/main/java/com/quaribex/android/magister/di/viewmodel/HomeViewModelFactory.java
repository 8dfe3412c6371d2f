/*
 * Gives Koin a way to build HomeViewModel. The Kind.Factory definition in
 * ViewModelModuleDefinition calls invoke, which gets AppRepository from the current scope and
 * constructs the view model with it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.home.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class HomeViewModelFactory extends Lambda<HomeViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HomeViewModel> {
   public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

   HomeViewModelFactory() {
      super(2);
   }

   @Override
   public final HomeViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // A missing AppRepository definition makes get throw, so no HomeViewModel is created.
      return new HomeViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
