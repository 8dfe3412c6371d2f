/*
 * Produces a RankingViewModel for each invoke call, taking AppRepository from the supplied Koin
 * scope by its Kotlin class with no qualifier and no parameters, and passing it as the sole
 * constructor argument.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.ranking.viewmodel.RankingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class RankingViewModelFactory extends Lambda<RankingViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RankingViewModel> {
   /**
    * Static singleton with no fields.
    */
   public static final RankingViewModelFactory INSTANCE = new RankingViewModelFactory();

   RankingViewModelFactory() {
      super(2);
   }

   @Override
   public final RankingViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // Resolution happens before construction, so a failed lookup builds nothing.
      return new RankingViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
