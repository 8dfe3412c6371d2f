package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.allVideo.viewmodel.AllVideoViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for AllVideoViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class AllVideoViewModelFactory extends m<AllVideoViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, AllVideoViewModel> {
   public static final AllVideoViewModelFactory INSTANCE = new AllVideoViewModelFactory();

   AllVideoViewModelFactory() {
      super(2);
   }

   @Override
   public final AllVideoViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new AllVideoViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
