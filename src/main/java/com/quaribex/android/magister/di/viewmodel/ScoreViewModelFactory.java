/*
 * Creates a ScoreViewModel from the feature.score package whenever invoke runs, asking the given
 * Koin scope for AppRepository by Kotlin class and passing the result, cast to AppRepository, to
 * the constructor.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.score.viewmodel.ScoreViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ScoreViewModelFactory extends Lambda<ScoreViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScoreViewModel> {
   public static final ScoreViewModelFactory INSTANCE = new ScoreViewModelFactory();

   /**
    * Arity 2 matches Function2; there are no fields to set.
    */
   ScoreViewModelFactory() {
      super(2);
   }

   @Override
   public final ScoreViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new ScoreViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
