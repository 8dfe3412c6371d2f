package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.phonenumber.viewmodel.PhoneNumberViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for PhoneNumberViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class PhoneNumberViewModelFactory extends m<PhoneNumberViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, PhoneNumberViewModel> {
   public static final PhoneNumberViewModelFactory INSTANCE = new PhoneNumberViewModelFactory();

   PhoneNumberViewModelFactory() {
      super(2);
   }

   @Override
   public final PhoneNumberViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type fails with
      // ClassCastException.
      return new PhoneNumberViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
