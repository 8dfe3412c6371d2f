/*
 * Builds AuthViewModel for the Koin definition that ViewModelModuleDefinition adds. Each call to
 * invoke resolves AppRepository by its Kotlin class from the calling scope and returns a new view
 * model that holds it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.verification.AuthViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AuthViewModelFactory extends Lambda<AuthViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuthViewModel> {
   /**
    * Holds no state of its own, so one instance serves every resolution.
    */
   public static final AuthViewModelFactory INSTANCE = new AuthViewModelFactory();

   AuthViewModelFactory() {
      super(2);
   }

   @Override
   public final AuthViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new AuthViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
