package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.ui.lesson.viewmodel.LessonViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for LessonViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class LessonViewModelFactory extends m<LessonViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, LessonViewModel> {
   public static final LessonViewModelFactory INSTANCE = new LessonViewModelFactory();

   LessonViewModelFactory() {
      super(2);
   }

   @Override
   public final LessonViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new LessonViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
