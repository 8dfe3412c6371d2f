package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.home.viewmodel.HomeViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for HomeViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class HomeViewModelFactory extends m<HomeViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, HomeViewModel> {
   public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

   HomeViewModelFactory() {
      super(2);
   }

   @Override
   public final HomeViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new HomeViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
