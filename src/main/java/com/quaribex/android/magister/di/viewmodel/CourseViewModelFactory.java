/*
 * Turns a Koin resolution of CourseViewModel into a constructor call. invoke takes the scope Koin
 * resolves in, gets AppRepository from it and wraps it in a new CourseViewModel; the shared
 * INSTANCE is the builder in CourseViewModel's factory definition.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.ui.course.viewmodel.CourseViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CourseViewModelFactory extends Lambda<CourseViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CourseViewModel> {
   public static final CourseViewModelFactory INSTANCE = new CourseViewModelFactory();

   CourseViewModelFactory() {
      super(2);
   }

   @Override
   public final CourseViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new CourseViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
