package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.plan.viewmodel.PlanViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for PlanViewModel. ViewModelModuleDefinition uses its INSTANCE.
 */
final class PlanViewModelFactory extends m<PlanViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, PlanViewModel> {
   public static final PlanViewModelFactory INSTANCE = new PlanViewModelFactory();

   PlanViewModelFactory() {
      super(2);
   }

   @Override
   public final PlanViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new PlanViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
