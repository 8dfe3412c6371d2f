/*
 * Builds HoroscopeViewModel from the horoscope package for its Koin definition. The cast to
 * AppRepository relies on the scope returning that type for its own class key, and invoke returns
 * a new object per call, leaving any reuse to the caller.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.core.repository.AppRepository;
import com.quaribex.android.magister.horoscope.viewmodel.HoroscopeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class HoroscopeViewModelFactory extends Lambda<HoroscopeViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HoroscopeViewModel> {
   public static final HoroscopeViewModelFactory INSTANCE = new HoroscopeViewModelFactory();

   HoroscopeViewModelFactory() {
      super(2);
   }

   @Override
   public final HoroscopeViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters it) {
      return new HoroscopeViewModel((AppRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
   }
}
