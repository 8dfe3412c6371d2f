/*
 * Builds QuizStatusViewModel from the ui.quizStatus package for Koin: invoke obtains AppRepository
 * from the scope Koin gives it and passes it to the constructor. INSTANCE is the builder inside
 * the quizStatus block of ViewModelModuleDefinition.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.quizStatus.viewmodel.QuizStatusViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class QuizStatusViewModelFactory extends Lambda<QuizStatusViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, QuizStatusViewModel> {
   public static final QuizStatusViewModelFactory INSTANCE = new QuizStatusViewModelFactory();

   /**
    * Sets Lambda's arity to 2, matching the two invoke parameters.
    */
   QuizStatusViewModelFactory() {
      super(2);
   }

   @Override
   public final QuizStatusViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new QuizStatusViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
