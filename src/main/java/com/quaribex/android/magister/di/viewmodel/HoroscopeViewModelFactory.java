package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.horoscope.viewmodel.HoroscopeViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for HoroscopeViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class HoroscopeViewModelFactory extends m<HoroscopeViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, HoroscopeViewModel> {
   public static final HoroscopeViewModelFactory INSTANCE = new HoroscopeViewModelFactory();

   HoroscopeViewModelFactory() {
      super(2);
   }

   @Override
   public final HoroscopeViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new HoroscopeViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
