package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.score.viewmodel.ScoreViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for ScoreViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class ScoreViewModelFactory extends m<ScoreViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, ScoreViewModel> {
   public static final ScoreViewModelFactory INSTANCE = new ScoreViewModelFactory();

   ScoreViewModelFactory() {
      super(2);
   }

   @Override
   public final ScoreViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new ScoreViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
