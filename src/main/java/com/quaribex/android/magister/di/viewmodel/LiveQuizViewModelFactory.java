package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.liveQuizFragment.viewmodel.LiveQuizViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for LiveQuizViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class LiveQuizViewModelFactory extends m<LiveQuizViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, LiveQuizViewModel> {
   public static final LiveQuizViewModelFactory INSTANCE = new LiveQuizViewModelFactory();

   LiveQuizViewModelFactory() {
      super(2);
   }

   @Override
   public final LiveQuizViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new LiveQuizViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
