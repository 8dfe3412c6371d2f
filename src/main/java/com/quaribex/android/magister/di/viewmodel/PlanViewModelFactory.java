/*
 * Supplies PlanViewModel to Koin: every call to invoke resolves AppRepository from the scope
 * argument and constructs a new PlanViewModel with it. ViewModelModuleDefinition registers
 * INSTANCE under PlanViewModel's class.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.plan.viewmodel.PlanViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PlanViewModelFactory extends Lambda<PlanViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PlanViewModel> {
   public static final PlanViewModelFactory INSTANCE = new PlanViewModelFactory();

   /**
    * Nothing to initialise beyond Lambda's arity.
    */
   PlanViewModelFactory() {
      super(2);
   }

   @Override
   public final PlanViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new PlanViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
