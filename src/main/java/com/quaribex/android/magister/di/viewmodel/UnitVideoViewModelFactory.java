package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.unit_video.viewmodel.UnitVideoViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for UnitVideoViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class UnitVideoViewModelFactory extends m<UnitVideoViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, UnitVideoViewModel> {
   public static final UnitVideoViewModelFactory INSTANCE = new UnitVideoViewModelFactory();

   UnitVideoViewModelFactory() {
      super(2);
   }

   @Override
   public final UnitVideoViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new UnitVideoViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
