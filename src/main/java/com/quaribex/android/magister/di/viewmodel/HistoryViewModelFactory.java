package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.history.viewmodel.HistoryViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for HistoryViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class HistoryViewModelFactory extends m<HistoryViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, HistoryViewModel> {
   public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

   HistoryViewModelFactory() {
      super(2);
   }

   @Override
   public final HistoryViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new HistoryViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
