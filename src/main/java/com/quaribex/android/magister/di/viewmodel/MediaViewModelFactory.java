package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.media.viewmodel.MediaViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for MediaViewModel, the only factory here with two constructor arguments.
 */
final class MediaViewModelFactory extends m<MediaViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, MediaViewModel> {
   public static final MediaViewModelFactory INSTANCE = new MediaViewModelFactory();

   MediaViewModelFactory() {
      super(2);
   }

   @Override
   public final MediaViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // The second argument is i.b.a.b.b.b_2.a applied to the same $this$viewModel, evaluated
      // after g.
      return new MediaViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null), i.b.a.b.b.b_2.a($this$viewModel));
   }
}
