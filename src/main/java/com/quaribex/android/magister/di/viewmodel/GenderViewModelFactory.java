/*
 * Builds a GenderViewModel for Koin from the AppRepository held by the calling scope, keeping no
 * state between calls.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.gender.viewmodel.GenderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for GenderViewModel (GenderFragment). ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class GenderViewModelFactory extends Lambda<GenderViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GenderViewModel> {
   public static final GenderViewModelFactory INSTANCE = new GenderViewModelFactory();

   GenderViewModelFactory() {
      // Arity 2 matches the two parameters invoke takes.
      super(2);
   }

   @Override
   public final GenderViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // No qualifier and no parameters go to the lookup, so the unqualified AppRepository
      // definition is used; each call makes a new view model.
      return new GenderViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
