/*
 * Supplies MainViewModel from the feature.main package to Koin. invoke reads AppRepository from
 * the given scope by its Kotlin class and passes it as the sole constructor argument, producing a
 * new instance on each call.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.main.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MainViewModelFactory extends Lambda<MainViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MainViewModel> {
   public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

   /**
    * Package-private; INSTANCE is the object Koin's definition holds.
    */
   MainViewModelFactory() {
      super(2);
   }

   @Override
   public final MainViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new MainViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
