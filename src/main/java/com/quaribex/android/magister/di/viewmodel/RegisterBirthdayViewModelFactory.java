/*
 * Builds the BirthdayViewModel used during registration, handing it the AppRepository that the
 * calling Koin scope resolves; nothing is kept between calls.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.birthday.viewmodel.BirthdayViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for the registration BirthdayViewModel (BirthdayFragment).
 * ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class RegisterBirthdayViewModelFactory extends Lambda<BirthdayViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BirthdayViewModel> {
   public static final RegisterBirthdayViewModelFactory INSTANCE = new RegisterBirthdayViewModelFactory();

   RegisterBirthdayViewModelFactory() {
      // Kotlin's Lambda records an arity; 2 matches the scope and definition parameters that
      // invoke takes.
      super(2);
   }

   @Override
   public final BirthdayViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // The repository is looked up by class alone, with no qualifier or parameters, and a fresh
      // view model is returned each time.
      return new BirthdayViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
