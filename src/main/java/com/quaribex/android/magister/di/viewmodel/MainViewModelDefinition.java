/*
 * Koin definition function that builds the core AppRepository. It receives a scope and definition
 * parameters, fetches two dependencies from that scope, and passes them to the AppRepository
 * constructor. ModuleDefinition registers the shared INSTANCE as a single definition, so Koin
 * keeps the result as one shared instance.
 */
package com.quaribex.android.magister.di.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.quaribex.android.magister.repository.UserStore;
import com.quaribex.android.magister.core.repository.AppRepository;

final class MainViewModelDefinition extends Lambda<AppRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppRepository> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    MainViewModelDefinition() {
        // The 2 passed to Lambda is the function's arity, matching Function2's scope and
        // parameters arguments.
        super(2);
    }

    @Override
    public final AppRepository invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier, so the remote source and UserStore must each be
        // resolvable by class alone.
        Object o = receiver.get(Reflection.getOrCreateKotlinClass(com.quaribex.android.magister.repository.AppRepository.class), null, null);
        Object o2 = receiver.get(Reflection.getOrCreateKotlinClass(UserStore.class), null, null);
        // The definition parameters are null-checked but otherwise unused; only the two scope
        // lookups feed the constructor.
        return new AppRepository(((com.quaribex.android.magister.repository.AppRepository) o), ((UserStore) o2));
    }
}
