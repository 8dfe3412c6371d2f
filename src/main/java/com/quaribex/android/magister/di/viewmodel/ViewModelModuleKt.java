/*
 * Holds one Koin module, built once when the class loads from ModuleDefinition; getModule always
 * returns that instance.
 */
package com.quaribex.android.magister.di.viewmodel;

public final class ViewModelModuleKt {
    private static final org.koin.core.module.Module module;

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);
    }
}
