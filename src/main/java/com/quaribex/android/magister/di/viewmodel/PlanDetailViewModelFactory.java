package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.planDetails.viewmodel.PlanDetailViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for PlanDetailViewModel, separate from PlanViewModelFactory.
 * ViewModelModuleDefinition uses its INSTANCE.
 */
final class PlanDetailViewModelFactory extends m<PlanDetailViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, PlanDetailViewModel> {
   public static final PlanDetailViewModelFactory INSTANCE = new PlanDetailViewModelFactory();

   PlanDetailViewModelFactory() {
      super(2);
   }

   @Override
   public final PlanDetailViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new PlanDetailViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
