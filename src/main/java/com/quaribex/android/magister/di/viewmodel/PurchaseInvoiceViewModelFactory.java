/*
 * Builds PurchaseInvoiceViewModel for Koin. Koin passes the resolving scope to invoke, which
 * obtains AppRepository from it and constructs the view model; the factory kind of its definition
 * means each request runs invoke again instead of reusing an earlier result.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.purchaseinvoice.viewmodel.PurchaseInvoiceViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PurchaseInvoiceViewModelFactory extends Lambda<PurchaseInvoiceViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PurchaseInvoiceViewModel> {
   public static final PurchaseInvoiceViewModelFactory INSTANCE = new PurchaseInvoiceViewModelFactory();

   PurchaseInvoiceViewModelFactory() {
      super(2);
   }

   @Override
   public final PurchaseInvoiceViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // get throws if AppRepository cannot be resolved.
      return new PurchaseInvoiceViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
