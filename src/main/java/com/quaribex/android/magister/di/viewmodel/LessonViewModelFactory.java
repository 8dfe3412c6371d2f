/*
 * Builds LessonViewModel for Koin. When the LessonViewModel definition is resolved, Koin calls
 * invoke with its scope; invoke asks that scope for AppRepository and returns a new view model
 * wrapping it.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.lesson.viewmodel.LessonViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LessonViewModelFactory extends Lambda<LessonViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LessonViewModel> {
   public static final LessonViewModelFactory INSTANCE = new LessonViewModelFactory();

   /**
    * No fields to set up; the constructor only records arity 2.
    */
   LessonViewModelFactory() {
      super(2);
   }

   @Override
   public final LessonViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new LessonViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
