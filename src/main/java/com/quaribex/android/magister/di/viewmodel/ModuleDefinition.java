/*
 * Module body passed to Koin's module builder. When invoked with a Module, it builds a
 * BeanDefinition for the core AppRepository, uses MainViewModelDefinition as its factory, and adds
 * it to that module's definition set. invoke is the untyped Function1 entry point and delegates to
 * configure.
 */
package com.quaribex.android.magister.di.viewmodel;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.quaribex.android.magister.core.repository.AppRepository;

final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.configure((org.koin.core.module.Module) input);
        // Returning Unit satisfies the Function1 contract for a Kotlin lambda that yields nothing.
        return Unit.INSTANCE;
    }

    // Registers AppRepository as a single definition in the module.
    public final void configure(org.koin.core.module.Module receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        MainViewModelDefinition definition = MainViewModelDefinition.INSTANCE;
        Options options = receiver.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier = receiver.getRootScope();
        List parameters = CollectionsKt.emptyList();
        // Kind.Single keeps one AppRepository per container. The null argument leaves the
        // definition without a named qualifier, and the empty list declares no secondary types to
        // bind.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppRepository.class), null, definition, Kind.Single, parameters, options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition);
    }
}
