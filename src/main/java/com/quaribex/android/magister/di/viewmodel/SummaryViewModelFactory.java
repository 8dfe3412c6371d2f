/*
 * Builds a SummaryViewModel each time invoke runs; AppRepository comes from the Koin scope given
 * as the first argument, looked up by Kotlin class with no qualifier or parameters.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.summary.viewmodel.SummaryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SummaryViewModelFactory extends Lambda<SummaryViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SummaryViewModel> {
   /**
    * Single instance with no state, reachable through INSTANCE.
    */
   public static final SummaryViewModelFactory INSTANCE = new SummaryViewModelFactory();

   SummaryViewModelFactory() {
      super(2);
   }

   @Override
   public final SummaryViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // No caching: a second call returns a second view model.
      return new SummaryViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
