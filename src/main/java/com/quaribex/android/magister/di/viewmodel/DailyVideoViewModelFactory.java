package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.dailyvideo.viewmodel.DailyVideoViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for DailyVideoViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class DailyVideoViewModelFactory extends m<DailyVideoViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, DailyVideoViewModel> {
   public static final DailyVideoViewModelFactory INSTANCE = new DailyVideoViewModelFactory();

   DailyVideoViewModelFactory() {
      super(2);
   }

   @Override
   public final DailyVideoViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type fails with
      // ClassCastException.
      return new DailyVideoViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
