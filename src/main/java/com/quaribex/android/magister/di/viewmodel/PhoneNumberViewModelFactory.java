/*
 * Builds PhoneNumberViewModel for its Koin factory definition. invoke receives the resolving
 * scope, fetches AppRepository from it by Kotlin class and constructs the view model;
 * ViewModelModuleDefinition marks that definition as a view model after adding it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.phonenumber.viewmodel.PhoneNumberViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PhoneNumberViewModelFactory extends Lambda<PhoneNumberViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PhoneNumberViewModel> {
   /**
    * Kept in a static final field, so the definition always refers to one object.
    */
   public static final PhoneNumberViewModelFactory INSTANCE = new PhoneNumberViewModelFactory();

   PhoneNumberViewModelFactory() {
      super(2);
   }

   @Override
   public final PhoneNumberViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new PhoneNumberViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
