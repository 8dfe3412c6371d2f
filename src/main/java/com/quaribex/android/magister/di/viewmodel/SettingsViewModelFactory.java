package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.settings.viewmodel.SettingsViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for SettingsViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class SettingsViewModelFactory extends m<SettingsViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, SettingsViewModel> {
   public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

   SettingsViewModelFactory() {
      super(2);
   }

   @Override
   public final SettingsViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new SettingsViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
