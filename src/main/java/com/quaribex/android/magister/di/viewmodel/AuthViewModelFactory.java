package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.auth.viewmodel.AuthViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for AuthViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class AuthViewModelFactory extends m<AuthViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, AuthViewModel> {
   public static final AuthViewModelFactory INSTANCE = new AuthViewModelFactory();

   AuthViewModelFactory() {
      super(2);
   }

   @Override
   public final AuthViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new AuthViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
