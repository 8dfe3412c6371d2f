/*
 * Builds ProfileViewModel from the profile package for Koin. Unlike MediaViewModelFactory, it
 * passes only the AppRepository resolved from the scope, not an Android context, and a new view
 * model comes back from each invoke call.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.profile.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ProfileViewModelFactory extends Lambda<ProfileViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ProfileViewModel> {
   /**
    * Shared instance with no state, referenced by the profile definition.
    */
   public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

   ProfileViewModelFactory() {
      super(2);
   }

   @Override
   public final ProfileViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new ProfileViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
