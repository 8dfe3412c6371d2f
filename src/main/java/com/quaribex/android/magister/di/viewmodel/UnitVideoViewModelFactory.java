/*
 * Builds UnitVideoViewModel from the ui.unit_video package for Koin, separate from the AllVideo
 * and DailyVideo view models. invoke resolves AppRepository from the supplied scope and constructs
 * the view model around it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.unit_video.viewmodel.UnitVideoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UnitVideoViewModelFactory extends Lambda<UnitVideoViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UnitVideoViewModel> {
   /**
    * Referenced by the unitVideo block of ViewModelModuleDefinition.
    */
   public static final UnitVideoViewModelFactory INSTANCE = new UnitVideoViewModelFactory();

   UnitVideoViewModelFactory() {
      super(2);
   }

   @Override
   public final UnitVideoViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new UnitVideoViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
