/*
 * Creates EditNameViewModel with an AppRepository taken from the Koin scope passed to invoke.
 * ViewModelModuleDefinition wires INSTANCE into the EditNameViewModel definition and then flags
 * that definition with setIsViewModel.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.editName.viewmodel.EditNameViewModel;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class EditNameViewModelFactory extends Lambda<EditNameViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EditNameViewModel> {
   public static final EditNameViewModelFactory INSTANCE = new EditNameViewModelFactory();

   /**
    * Package-private, so only code in this package can make more instances.
    */
   EditNameViewModelFactory() {
      super(2);
   }

   @Override
   public final EditNameViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new EditNameViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
