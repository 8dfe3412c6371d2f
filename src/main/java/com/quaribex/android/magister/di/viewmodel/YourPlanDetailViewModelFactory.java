/*
 * Supplies Koin with YourPlanDetailViewModel instances: invoke takes the scope, fetches its
 * AppRepository and wraps it in a new view model.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.your_plan_detail.viewmodel.YourPlanDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for YourPlanDetailViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class YourPlanDetailViewModelFactory extends Lambda<YourPlanDetailViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, YourPlanDetailViewModel> {
   /**
    * One shared instance is enough because the object holds no fields.
    */
   public static final YourPlanDetailViewModelFactory INSTANCE = new YourPlanDetailViewModelFactory();

   YourPlanDetailViewModelFactory() {
      // The 2 is the function arity, the same as invoke's parameter count.
      super(2);
   }

   @Override
   public final YourPlanDetailViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // The lookup uses the repository's class with no qualifier, so whichever AppRepository
      // definition the scope holds is passed in.
      return new YourPlanDetailViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
