package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.report.viewmodel.ReportViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for ReportViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class ReportViewModelFactory extends m<ReportViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, ReportViewModel> {
   public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

   ReportViewModelFactory() {
      super(2);
   }

   @Override
   public final ReportViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new ReportViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
