package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.liveQuizActivity.viewmodel.LiveQuizActivityViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for LiveQuizActivityViewModel, which is separate from
 * LiveQuizViewModelFactory. ViewModelModuleDefinition uses its INSTANCE.
 */
final class LiveQuizActivityViewModelFactory extends m<LiveQuizActivityViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, LiveQuizActivityViewModel> {
   public static final LiveQuizActivityViewModelFactory INSTANCE = new LiveQuizActivityViewModelFactory();

   LiveQuizActivityViewModelFactory() {
      super(2);
   }

   @Override
   public final LiveQuizActivityViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new LiveQuizActivityViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
