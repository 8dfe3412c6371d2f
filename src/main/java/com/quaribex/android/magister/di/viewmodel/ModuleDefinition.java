package com.quaribex.android.magister.di.viewmodel;

import i.b.b.e.d_2;
import i.b.b.e.e_2;
import i.b.b.e.f_2;

import java.util.List;

import kotlin.d0.c.l;
import kotlin.d0.d.m;
import kotlin.d0.d.u;
import kotlin.w;
import kotlin.y.j_2;

import com.quaribex.android.magister.data.repository.AppRepository;

final class ModuleDefinition extends m implements l {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    /**
     * The input is cast without a check, so anything other than the module type fails with
     * ClassCastException.
     */
    @Override
    public Object b(Object input) {
        this.configure((i.b.b.i.a) input);
        return w.a;
    }

    // Registers AppRepository as a single definition in the module.
    public final void configure(i.b.b.i.a receiver) {
        kotlin.d0.d.l.f(receiver, "$receiver");
        MainViewModelDefinition definition = MainViewModelDefinition.INSTANCE;
        f_2 options = receiver.e(false, false);
        d_2 definitions = d_2.a;
        i.b.b.k.a qualifier = receiver.b();
        List parameters = j_2.g();
        // Keyed by the AppRepository class plus the receiver's qualifier, with no parameters.
        // Instances come from MainViewModelDefinition.
        i.b.b.e.a beanDefinition = new i.b.b.e.a<>(qualifier, u.b(AppRepository.class), null, definition, e_2.Single, parameters, options, null, 0x80, null);
        i.b.b.i.b_2.a(receiver.a(), beanDefinition);
    }
}
