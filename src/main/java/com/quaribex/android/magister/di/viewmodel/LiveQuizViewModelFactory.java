/*
 * Builds LiveQuizViewModel from the liveQuizFragment package for Koin: invoke resolves
 * AppRepository from the scope Koin passes in and constructs the view model with it. INSTANCE sits
 * in the liveQuiz block of ViewModelModuleDefinition.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.liveQuizFragment.viewmodel.LiveQuizViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LiveQuizViewModelFactory extends Lambda<LiveQuizViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LiveQuizViewModel> {
   /**
    * Holds no state, so the single instance can be reused by every lookup.
    */
   public static final LiveQuizViewModelFactory INSTANCE = new LiveQuizViewModelFactory();

   LiveQuizViewModelFactory() {
      super(2);
   }

   @Override
   public final LiveQuizViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new LiveQuizViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
