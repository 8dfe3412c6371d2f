/*
 * Builds LiveQuizActivityViewModel, a separate class and definition from LiveQuizViewModel, which
 * has its own factory. Each invoke call asks the Koin scope for AppRepository and returns a new
 * view model around it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.liveQuizActivity.viewmodel.LiveQuizActivityViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LiveQuizActivityViewModelFactory extends Lambda<LiveQuizActivityViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LiveQuizActivityViewModel> {
   public static final LiveQuizActivityViewModelFactory INSTANCE = new LiveQuizActivityViewModelFactory();

   LiveQuizActivityViewModelFactory() {
      super(2);
   }

   @Override
   public final LiveQuizActivityViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // The repository is resolved before construction, so a failed lookup means no view model is
      // built.
      return new LiveQuizActivityViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
