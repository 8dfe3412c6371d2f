/*
 * Supplies AllVideoViewModel objects to Koin. ViewModelModuleDefinition stores INSTANCE in a
 * factory definition; when that definition is resolved, invoke looks up AppRepository in the given
 * scope, with no qualifier and no parameters, and builds a new view model around it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.allVideo.viewmodel.AllVideoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AllVideoViewModelFactory extends Lambda<AllVideoViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AllVideoViewModel> {
   public static final AllVideoViewModelFactory INSTANCE = new AllVideoViewModelFactory();

   AllVideoViewModelFactory() {
      super(2);
   }

   @Override
   public final AllVideoViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // If no AppRepository definition can be found, get throws here and no view model is created.
      return new AllVideoViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
