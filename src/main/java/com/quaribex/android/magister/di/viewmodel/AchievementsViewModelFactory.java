/*
 * Creates AchievementsViewModel instances for Koin: invoke asks the resolving scope for an
 * AppRepository and passes it to the constructor. ViewModelModuleDefinition registers the shared
 * INSTANCE as a Kind.Factory definition, so each resolution runs invoke again.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AchievementsViewModelFactory extends Lambda<AchievementsViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AchievementsViewModel> {
   public static final AchievementsViewModelFactory INSTANCE = new AchievementsViewModelFactory();

   AchievementsViewModelFactory() {
      // Arity 2 matches the two Function2 arguments Koin supplies on each call: the scope and the
      // definition parameters.
      super(2);
   }

   @Override
   public final AchievementsViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new AchievementsViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
