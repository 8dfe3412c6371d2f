package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.main.viewmodel.MainViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for MainViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class MainViewModelFactory extends m<MainViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, MainViewModel> {
   public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

   MainViewModelFactory() {
      super(2);
   }

   @Override
   public final MainViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new MainViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
