/*
 * Builds PlanDetailViewModel from the planDetails package, distinct from PlanViewModel and the
 * YourPlan view models, each of which has its own factory. invoke resolves AppRepository from the
 * given Koin scope and hands it to the constructor.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.planDetails.viewmodel.PlanDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PlanDetailViewModelFactory extends Lambda<PlanDetailViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PlanDetailViewModel> {
   public static final PlanDetailViewModelFactory INSTANCE = new PlanDetailViewModelFactory();

   PlanDetailViewModelFactory() {
      super(2);
   }

   @Override
   public final PlanDetailViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // Each call returns a new instance.
      return new PlanDetailViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
