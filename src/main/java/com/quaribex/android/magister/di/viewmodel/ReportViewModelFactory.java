/*
 * Builds a ReportViewModel on each invoke: the Koin scope passed in resolves AppRepository, which
 * becomes the only constructor argument.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.report.viewmodel.ReportViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ReportViewModelFactory extends Lambda<ReportViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReportViewModel> {
   /**
    * One shared instance, created when the class initialises.
    */
   public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

   ReportViewModelFactory() {
      super(2);
   }

   @Override
   public final ReportViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // A missing AppRepository makes get throw before construction.
      return new ReportViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
