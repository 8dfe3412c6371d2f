/*
 * Builds EditProfileViewModel rather than a class named after media; ViewModelModuleDefinition
 * keys this factory's definition on EditProfileViewModel. invoke resolves AppRepository from the
 * Koin scope and also reads the Android context through androidContext.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.editprofile.viewmodel.EditProfileViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for EditProfileViewModel, the only factory here with two constructor arguments.
 */
final class MediaViewModelFactory extends Lambda<EditProfileViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EditProfileViewModel> {
   public static final MediaViewModelFactory INSTANCE = new MediaViewModelFactory();

   MediaViewModelFactory() {
      super(2);
   }

   @Override
   public final EditProfileViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // Java evaluates arguments left to right, so AppRepository is resolved first; androidContext
      // then reads the Context given to Koin at startup and throws if none was given, after which
      // no view model is built.
      return new EditProfileViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext($this$viewModel));
   }
}
