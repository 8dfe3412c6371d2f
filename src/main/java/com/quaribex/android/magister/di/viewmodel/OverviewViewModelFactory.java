package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.overview.viewmodel.OverviewViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for OverviewViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class OverviewViewModelFactory extends m<OverviewViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, OverviewViewModel> {
   public static final OverviewViewModelFactory INSTANCE = new OverviewViewModelFactory();

   OverviewViewModelFactory() {
      super(2);
   }

   @Override
   public final OverviewViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new OverviewViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
