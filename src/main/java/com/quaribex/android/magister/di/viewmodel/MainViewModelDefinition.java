package com.quaribex.android.magister.di.viewmodel;

import kotlin.d0.c.p;
import kotlin.d0.d.l;
import kotlin.d0.d.m;
import kotlin.d0.d.u;

import com.quaribex.android.magister.data.api.ApiService;
import com.quaribex.android.magister.repository.UserStore;
import com.quaribex.android.magister.data.repository.AppRepository;

final class MainViewModelDefinition extends m<AppRepository> implements p<i.b.b.m.a, i.b.b.j.a, AppRepository> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    MainViewModelDefinition() {
        super(2);
    }

    /**
     * The argument "it" is never read. The repository depends only on the two class lookups below.
     */
    @Override
    public final AppRepository i(i.b.b.m.a receiver, i.b.b.j.a it) {
        l.f(receiver, "$receiver");
        l.f(it, "it");
        // Both lookups use no qualifier, so ApiService and UserStore must each be resolvable by
        // class alone.
        Object o = receiver.g(u.b(ApiService.class), null, null);
        Object o2 = receiver.g(u.b(UserStore.class), null, null);
        return new AppRepository(((ApiService) o), ((UserStore) o2));
    }
}
