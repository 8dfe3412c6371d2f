package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.profile.viewmodel.ProfileViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for ProfileViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class ProfileViewModelFactory extends m<ProfileViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, ProfileViewModel> {
   public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

   ProfileViewModelFactory() {
      super(2);
   }

   @Override
   public final ProfileViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new ProfileViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
