package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.ranking.viewmodel.RankingViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for RankingViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class RankingViewModelFactory extends m<RankingViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, RankingViewModel> {
   public static final RankingViewModelFactory INSTANCE = new RankingViewModelFactory();

   RankingViewModelFactory() {
      super(2);
   }

   @Override
   public final RankingViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new RankingViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
