package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.purchasepoints.viewmodel.PurchasePointsViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for PurchasePointsViewModel, separate from PurchaseInvoiceViewModelFactory.
 * ViewModelModuleDefinition uses its INSTANCE.
 */
final class PurchasePointsViewModelFactory extends m<PurchasePointsViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, PurchasePointsViewModel> {
   public static final PurchasePointsViewModelFactory INSTANCE = new PurchasePointsViewModelFactory();

   PurchasePointsViewModelFactory() {
      super(2);
   }

   @Override
   public final PurchasePointsViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new PurchasePointsViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
