/*
 * Builds PurchasePointsViewModel from the purchasepoints package: invoke resolves AppRepository by
 * Kotlin class from the scope Koin supplies and passes it to the constructor.
 * ViewModelModuleDefinition puts INSTANCE in the definition for PurchasePointsViewModel.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.purchasepoints.viewmodel.PurchasePointsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PurchasePointsViewModelFactory extends Lambda<PurchasePointsViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PurchasePointsViewModel> {
   /**
    * No per-call state is kept, so this one instance can be shared by every request.
    */
   public static final PurchasePointsViewModelFactory INSTANCE = new PurchasePointsViewModelFactory();

   PurchasePointsViewModelFactory() {
      super(2);
   }

   @Override
   public final PurchasePointsViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new PurchasePointsViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
