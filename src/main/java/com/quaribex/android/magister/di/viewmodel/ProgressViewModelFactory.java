package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.progress.viewmodel.ProgressViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for ProgressViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class ProgressViewModelFactory extends m<ProgressViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, ProgressViewModel> {
   public static final ProgressViewModelFactory INSTANCE = new ProgressViewModelFactory();

   ProgressViewModelFactory() {
      super(2);
   }

   @Override
   public final ProgressViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new ProgressViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
