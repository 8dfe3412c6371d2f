package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository2.AppRepository;
import com.quaribex.android.magister.feature.editname.viewmodel.EditNameViewModel;

import kotlin.d0.c.p;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

/**
 * Stateless builder for EditNameViewModel. ViewModelModuleDefinition uses its shared INSTANCE.
 */
final class EditNameViewModelFactory extends m<EditNameViewModel>
        implements p<i.b.b.m.a, i.b.b.j.a, EditNameViewModel> {
   public static final EditNameViewModelFactory INSTANCE = new EditNameViewModelFactory();

   EditNameViewModelFactory() {
      super(2);
   }

   @Override
   public final EditNameViewModel i(i.b.b.m.a $this$viewModel, i.b.b.j.a it) {
      // A null result from g passes the cast unchanged. Any other type throws ClassCastException.
      return new EditNameViewModel((AppRepository)$this$viewModel.g(u.b(AppRepository.class), null, null));
   }
}
