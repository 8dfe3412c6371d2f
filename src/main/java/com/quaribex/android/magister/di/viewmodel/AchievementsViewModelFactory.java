package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for AchievementsViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class AchievementsViewModelFactory extends m<AchievementsViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, AchievementsViewModel> {
   public static final AchievementsViewModelFactory INSTANCE = new AchievementsViewModelFactory();

   AchievementsViewModelFactory() {
      super(2);
   }

   @Override
   public final AchievementsViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type fails with
      // ClassCastException.
      return new AchievementsViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
