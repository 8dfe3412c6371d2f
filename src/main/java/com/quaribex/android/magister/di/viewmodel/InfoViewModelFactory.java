/*
 * Constructs the userinfo InfoViewModel whenever Koin resolves its definition, pulling
 * AppRepository out of the scope argument and passing it straight to the constructor.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.userinfo.viewmodel.InfoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class InfoViewModelFactory extends Lambda<InfoViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, InfoViewModel> {
   /**
    * Shared by reference with ViewModelModuleDefinition, which puts it in the InfoViewModel
    * BeanDefinition.
    */
   public static final InfoViewModelFactory INSTANCE = new InfoViewModelFactory();

   InfoViewModelFactory() {
      super(2);
   }

   @Override
   public final InfoViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new InfoViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
