/*
 * Builds DailyVideoViewModel from the dailyvideo package for Koin; DailyVideoPlayerViewModel has
 * its own factory and definition. invoke resolves AppRepository with a null qualifier and null
 * parameters, so AppRepository's unqualified definition is the one used.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.dailyvideo.viewmodel.DailyVideoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DailyVideoViewModelFactory extends Lambda<DailyVideoViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DailyVideoViewModel> {
   /**
    * Static singleton handed to ViewModelModuleDefinition.
    */
   public static final DailyVideoViewModelFactory INSTANCE = new DailyVideoViewModelFactory();

   DailyVideoViewModelFactory() {
      super(2);
   }

   @Override
   public final DailyVideoViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new DailyVideoViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
