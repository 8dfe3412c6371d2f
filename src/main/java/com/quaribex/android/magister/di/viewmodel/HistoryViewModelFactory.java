/*
 * Produces a HistoryViewModel on every invoke call. The supplied Koin scope resolves AppRepository
 * by its Kotlin class, and the cast result becomes the only constructor argument; nothing is
 * cached between calls.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.history.viewmodel.HistoryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class HistoryViewModelFactory extends Lambda<HistoryViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HistoryViewModel> {
   /**
    * One shared instance with no fields; callers reach it through INSTANCE.
    */
   public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

   HistoryViewModelFactory() {
      super(2);
   }

   @Override
   public final HistoryViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new HistoryViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
