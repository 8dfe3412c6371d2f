package com.quaribex.android.magister.di.viewmodel;

public final class ViewModelModule {
   /**
    * Built once when the class loads, so getModule always returns this same instance.
    */
   private static final i.b.b.i.a module = i.b.c.b_2.b(false, false, ViewModelModuleDefinition.INSTANCE, 3, (Object)null);

   public static final i.b.b.i.a getModule() {
      return module;
   }
}
