package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.quizstatusshare.viewmodel.QuizStatusShareViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for QuizStatusShareViewModel, separate from QuizStatusViewModelFactory.
 * ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class QuizStatusShareViewModelFactory extends m<QuizStatusShareViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, QuizStatusShareViewModel> {
   public static final QuizStatusShareViewModelFactory INSTANCE = new QuizStatusShareViewModelFactory();

   QuizStatusShareViewModelFactory() {
      super(2);
   }

   @Override
   public final QuizStatusShareViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new QuizStatusShareViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
