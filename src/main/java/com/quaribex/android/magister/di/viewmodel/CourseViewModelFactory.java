package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.course.viewmodel.CourseViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for CourseViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class CourseViewModelFactory extends m<CourseViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, CourseViewModel> {
   public static final CourseViewModelFactory INSTANCE = new CourseViewModelFactory();

   CourseViewModelFactory() {
      super(2);
   }

   @Override
   public final CourseViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new CourseViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
