package com.quaribex.android.magister.di.viewmodel;

/**
 * Built once when the class loads; every getModule call returns that same instance.
 */
public final class ViewModelModuleKt {
    private static final i.b.b.i.a module;

    public static final i.b.b.i.a getModule() {
        return module;
    }

    static {
        // The whole module content comes from ModuleDefinition.INSTANCE.
        module = i.b.c.b_2.b(false, false, ModuleDefinition.INSTANCE, 3, null);
    }
}
