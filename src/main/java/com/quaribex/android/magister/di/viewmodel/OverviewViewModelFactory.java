/*
 * Builds an OverviewViewModel: invoke asks the Koin scope it receives for AppRepository, casts the
 * result and passes it to the constructor, returning a new object each call.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.overview.viewmodel.OverviewViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class OverviewViewModelFactory extends Lambda<OverviewViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OverviewViewModel> {
   public static final OverviewViewModelFactory INSTANCE = new OverviewViewModelFactory();

   /**
    * Lambda's arity is set to 2 to match Function2's two inputs, the scope and the definition
    * parameters.
    */
   OverviewViewModelFactory() {
      super(2);
   }

   @Override
   public final OverviewViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new OverviewViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
