/*
 * Builds QuizStatusShareViewModel, a different class from QuizStatusViewModel, for its own Koin
 * definition. invoke fetches AppRepository from the resolving scope and constructs the view model
 * with it, returning a new object each time.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.quizstatusshare.viewmodel.QuizStatusShareViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class QuizStatusShareViewModelFactory extends Lambda<QuizStatusShareViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, QuizStatusShareViewModel> {
   public static final QuizStatusShareViewModelFactory INSTANCE = new QuizStatusShareViewModelFactory();

   QuizStatusShareViewModelFactory() {
      super(2);
   }

   @Override
   public final QuizStatusShareViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // The cast expects get to return an AppRepository for the AppRepository class key.
      return new QuizStatusShareViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
