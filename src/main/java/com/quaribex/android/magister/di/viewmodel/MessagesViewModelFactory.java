/*
 * Constructs a MessagesViewModel whenever invoke is called, taking its AppRepository from the Koin
 * scope passed as the first argument. The lookup uses no qualifier and no parameters, so it picks
 * AppRepository's unqualified definition.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.feature.messages.viewmodel.MessagesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MessagesViewModelFactory extends Lambda<MessagesViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MessagesViewModel> {
   /**
    * Single shared instance; the class holds no other fields.
    */
   public static final MessagesViewModelFactory INSTANCE = new MessagesViewModelFactory();

   MessagesViewModelFactory() {
      super(2);
   }

   @Override
   public final MessagesViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new MessagesViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
