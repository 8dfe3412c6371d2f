package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.purchaseinvoice.viewmodel.PurchaseInvoiceViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for PurchaseInvoiceViewModel, separate from PurchasePointsViewModelFactory.
 * ViewModelModuleDefinition uses its INSTANCE.
 */
final class PurchaseInvoiceViewModelFactory extends m<PurchaseInvoiceViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, PurchaseInvoiceViewModel> {
   public static final PurchaseInvoiceViewModelFactory INSTANCE = new PurchaseInvoiceViewModelFactory();

   PurchaseInvoiceViewModelFactory() {
      super(2);
   }

   @Override
   public final PurchaseInvoiceViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new PurchaseInvoiceViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
