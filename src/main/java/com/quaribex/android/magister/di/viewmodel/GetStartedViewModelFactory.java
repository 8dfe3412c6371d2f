/*
 * Builds the get-started screen's view model for Koin: the scope passed to invoke supplies
 * AppRepository, which becomes the only constructor argument of GetStartedViewModel, and the
 * definition parameters are ignored.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.getStarted.viewmodel.GetStartedViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for GetStartedViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class GetStartedViewModelFactory extends Lambda<GetStartedViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetStartedViewModel> {
   public static final GetStartedViewModelFactory INSTANCE = new GetStartedViewModelFactory();

   GetStartedViewModelFactory() {
      // Arity 2, for the scope and parameters arguments.
      super(2);
   }

   @Override
   public final GetStartedViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // A new view model per call, while the repository's own definition decides whether it is
      // shared.
      return new GetStartedViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
