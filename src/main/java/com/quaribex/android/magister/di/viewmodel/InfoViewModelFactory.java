package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.userinfo.viewmodel.InfoViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for InfoViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class InfoViewModelFactory extends m<InfoViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, InfoViewModel> {
   public static final InfoViewModelFactory INSTANCE = new InfoViewModelFactory();

   InfoViewModelFactory() {
      super(2);
   }

   @Override
   public final InfoViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new InfoViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
