/*
 * Creates QuizViewModel for its Koin definition, resolving AppRepository from the scope that Koin
 * passes to invoke and handing it to a new QuizViewModel.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.quiz.viewmodel.QuizViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class QuizViewModelFactory extends Lambda<QuizViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, QuizViewModel> {
   /**
    * Held once and shared by every QuizViewModel resolution.
    */
   public static final QuizViewModelFactory INSTANCE = new QuizViewModelFactory();

   QuizViewModelFactory() {
      super(2);
   }

   @Override
   public final QuizViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new QuizViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
