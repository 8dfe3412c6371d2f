package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.quiz.viewmodel.QuizViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for QuizViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class QuizViewModelFactory extends m<QuizViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, QuizViewModel> {
   public static final QuizViewModelFactory INSTANCE = new QuizViewModelFactory();

   QuizViewModelFactory() {
      super(2);
   }

   @Override
   public final QuizViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new QuizViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
