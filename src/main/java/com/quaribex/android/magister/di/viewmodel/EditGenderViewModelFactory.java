/*
 * Koin definition body for the edit-gender screen: each invoke takes AppRepository from the
 * resolving scope and builds a fresh EditGenderViewModel around it, leaving the definition
 * parameters unused.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.editgender.viewmodel.EditGenderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for EditGenderViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class EditGenderViewModelFactory extends Lambda<EditGenderViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EditGenderViewModel> {
   public static final EditGenderViewModelFactory INSTANCE = new EditGenderViewModelFactory();

   EditGenderViewModelFactory() {
      // Lambda records arity 2, the two arguments invoke takes.
      super(2);
   }

   @Override
   public final EditGenderViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // Scope.get is called with a null qualifier and null parameters, and Koin throws if the
      // scope has no AppRepository definition.
      return new EditGenderViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
