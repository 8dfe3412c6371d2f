package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.quizStatus.viewmodel.QuizStatusViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for QuizStatusViewModel, separate from the QuizStatusShare and Quiz factories.
 * ViewModelModuleDefinition uses its INSTANCE.
 */
final class QuizStatusViewModelFactory extends m<QuizStatusViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, QuizStatusViewModel> {
   public static final QuizStatusViewModelFactory INSTANCE = new QuizStatusViewModelFactory();

   QuizStatusViewModelFactory() {
      super(2);
   }

   @Override
   public final QuizStatusViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new QuizStatusViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
