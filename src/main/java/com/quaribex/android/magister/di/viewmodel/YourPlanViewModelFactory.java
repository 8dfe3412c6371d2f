/*
 * Creates YourPlanViewModel for Koin by resolving AppRepository from the given scope and passing
 * it to the constructor.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.yourplan.viewmodel.YourPlanViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for YourPlanViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class YourPlanViewModelFactory extends Lambda<YourPlanViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, YourPlanViewModel> {
   public static final YourPlanViewModelFactory INSTANCE = new YourPlanViewModelFactory();

   YourPlanViewModelFactory() {
      // Arity 2, for the scope and the definition parameters.
      super(2);
   }

   @Override
   public final YourPlanViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // Each call resolves the repository anew and returns a new view model.
      return new YourPlanViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
