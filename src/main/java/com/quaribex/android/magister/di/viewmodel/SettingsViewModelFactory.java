/*
 * Builds SettingsViewModel for Koin: the Kind.Factory definition in ViewModelModuleDefinition
 * calls invoke with its scope, and invoke resolves AppRepository from it and returns a new
 * SettingsViewModel holding it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.settings.viewmodel.SettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingsViewModelFactory extends Lambda<SettingsViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SettingsViewModel> {
   /**
    * Static final, so the definition and this class see the same object.
    */
   public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

   SettingsViewModelFactory() {
      super(2);
   }

   @Override
   public final SettingsViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new SettingsViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
