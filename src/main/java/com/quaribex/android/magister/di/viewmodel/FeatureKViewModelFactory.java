package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.setup.viewmodel.FeatureKViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for FeatureKViewModel (GenderFragment). ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class FeatureKViewModelFactory extends Lambda<FeatureKViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FeatureKViewModel> {
   public static final FeatureKViewModelFactory INSTANCE = new FeatureKViewModelFactory();

   FeatureKViewModelFactory() {
      super(2);
   }

   @Override
   public final FeatureKViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new FeatureKViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
