package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.summary.viewmodel.SummaryViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for SummaryViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class SummaryViewModelFactory extends m<SummaryViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, SummaryViewModel> {
   public static final SummaryViewModelFactory INSTANCE = new SummaryViewModelFactory();

   SummaryViewModelFactory() {
      super(2);
   }

   @Override
   public final SummaryViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new SummaryViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
