/*
 * Holds one Koin module built at class initialisation from ViewModelModuleDefinition; getModule
 * returns that same object on every call.
 */
package com.quaribex.android.magister.di.viewmodel;

public final class ViewModelModule {
   private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ViewModelModuleDefinition.INSTANCE);

   public static final org.koin.core.module.Module getModule() {
      return module;
   }
}
