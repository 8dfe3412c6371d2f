package com.quaribex.android.magister.data.api.room;

import android.app.Application;
import android.content.Context;

import androidx.room.p0;
import androidx.room.q0;

import com.quaribex.android.magister.App;
import com.quaribex.android.magister.data.api.room.dao.UserDao;

import kotlin.d0.d.h_2;
import kotlin.d0.d.l;
import kotlin.d0.d.u;
import kotlin.w;

/**
 * Process-wide database, opened under the name "magister" and exposing the user table through
 * getUserDao.
 */
public abstract class AppDatabase extends q0 {

    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public abstract UserDao getUserDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }

        /**
         * Drops the cached reference, so the next getDatabase call builds a new instance.
         */
        public final void clearInstance() {
            INSTANCE = null;
        }

        public final AppDatabase getDatabase() {
            Context context;
            Application instance = App.Companion.getInstance();
            if (instance != null) {
                context = instance.getApplicationContext();
            } else {
                context = null;
            }
            // Built once and then reused; the context comes from the Application, not from a
            // caller.
            if (AppDatabase.INSTANCE == null) {
                synchronized (u.b(AppDatabase.class)) {
                    l.d(context);
                    AppDatabase.INSTANCE = (AppDatabase) p0.a(context, AppDatabase.class, "magister").d();
                    w unit = w.a;
                }
            }
            return AppDatabase.INSTANCE;
        }
    }
}
