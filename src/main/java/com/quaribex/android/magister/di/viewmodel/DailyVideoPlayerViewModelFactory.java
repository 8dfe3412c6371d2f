/*
 * Koin definition for the daily video player screen: invoke resolves AppRepository from the scope
 * it is given and hands it to a new DailyVideoPlayerViewModel, leaving the definition parameters
 * unread.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.dailyVideoPlayer.viewmodel.DailyVideoPlayerViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for DailyVideoPlayerViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class DailyVideoPlayerViewModelFactory extends Lambda<DailyVideoPlayerViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DailyVideoPlayerViewModel> {
   public static final DailyVideoPlayerViewModelFactory INSTANCE = new DailyVideoPlayerViewModelFactory();

   DailyVideoPlayerViewModelFactory() {
      // Arity 2 matches the two arguments of invoke.
      super(2);
   }

   @Override
   public final DailyVideoPlayerViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // No qualifier and no parameters, so Koin returns whatever AppRepository definition the
      // scope holds.
      return new DailyVideoPlayerViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
