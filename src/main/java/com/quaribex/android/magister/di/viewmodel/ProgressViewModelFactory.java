/*
 * Creates ProgressViewModel for the Koin definition keyed on that class: invoke gets AppRepository
 * from the resolving scope, with no qualifier and no parameters, and wraps it in a new view model.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.progress.viewmodel.ProgressViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ProgressViewModelFactory extends Lambda<ProgressViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ProgressViewModel> {
   public static final ProgressViewModelFactory INSTANCE = new ProgressViewModelFactory();

   /**
    * Package-private constructor; INSTANCE is the only factory object this class creates.
    */
   ProgressViewModelFactory() {
      super(2);
   }

   @Override
   public final ProgressViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new ProgressViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
