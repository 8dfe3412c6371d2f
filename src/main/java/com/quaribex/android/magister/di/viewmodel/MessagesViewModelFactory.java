package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.messages.viewmodel.MessagesViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for MessagesViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class MessagesViewModelFactory extends m<MessagesViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, MessagesViewModel> {
   public static final MessagesViewModelFactory INSTANCE = new MessagesViewModelFactory();

   MessagesViewModelFactory() {
      super(2);
   }

   @Override
   public final MessagesViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new MessagesViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
