/*
 * Builds the BirthdayViewModel from the editbirthday package, not the one in the birthday package
 * that has its own definition. invoke fetches AppRepository from the resolving Koin scope and
 * passes it to the constructor.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.editbirthday.viewmodel.BirthdayViewModel;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class BirthdayViewModelFactory extends Lambda<BirthdayViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BirthdayViewModel> {
   public static final BirthdayViewModelFactory INSTANCE = new BirthdayViewModelFactory();

   BirthdayViewModelFactory() {
      // Declares arity 2, the number of arguments Koin passes: the scope and the definition
      // parameters.
      super(2);
   }

   @Override
   public final BirthdayViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new BirthdayViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
