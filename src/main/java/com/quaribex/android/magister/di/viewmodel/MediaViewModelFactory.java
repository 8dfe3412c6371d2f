package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.media.viewmodel.MediaViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless builder for MediaViewModel, the only factory here with two constructor arguments.
 */
final class MediaViewModelFactory extends Lambda<MediaViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MediaViewModel> {
   public static final MediaViewModelFactory INSTANCE = new MediaViewModelFactory();

   MediaViewModelFactory() {
      super(2);
   }

   @Override
   public final MediaViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      // The second argument is i.b.a.b.b.b_2.a applied to the same $this$viewModel, evaluated
      // after g.
      return new MediaViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext($this$viewModel));
   }
}
