package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.birthday.viewmodel.BirthdayViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for BirthdayViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class BirthdayViewModelFactory extends m<BirthdayViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, BirthdayViewModel> {
   public static final BirthdayViewModelFactory INSTANCE = new BirthdayViewModelFactory();

   BirthdayViewModelFactory() {
      super(2);
   }

   @Override
   public final BirthdayViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new BirthdayViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
