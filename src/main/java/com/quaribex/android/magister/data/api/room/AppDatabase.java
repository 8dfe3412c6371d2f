/*
 * Keeps one process-wide Room database file named "magister" that hands out a UserDao.
 * Companion.getInstance builds it lazily from the application context under a lock on the class,
 * and clear empties and closes it, then drops the reference so a later getInstance builds a new
 * one.
 */
package com.quaribex.android.magister.data.api.room;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quaribex.android.magister.App;
import com.quaribex.android.magister.data.api.room.dao.UserDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile so a reference set inside the lock in getInstance is seen by the unlocked first
     * check on other threads.
     */
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public abstract UserDao getUserDao();

    /**
     * Wipes every table of the open database and drops the cached reference. Must not run on the
     * main thread.
     */
    public static void clear() {
        // Read once so the null check, clearAllTables and close all act on the same object.
        AppDatabase database = INSTANCE;
        if (database != null) {
            database.clearAllTables();
            database.close();
        }
        Companion.clearInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Drops the cached reference, so the next getInstance call builds a new instance.
         */
        public final void clearInstance() {
            INSTANCE = null;
        }

        public final AppDatabase getInstance() {
            Context context;
            Application instance = App.Companion.getInstance();
            if (instance != null) {
                context = instance.getApplicationContext();
            } else {
                context = null;
            }
            if (AppDatabase.INSTANCE == null) {
                synchronized (AppDatabase.class) {
                    if (AppDatabase.INSTANCE == null) {
                        // Throws if App had no instance while no database exists yet; once
                        // INSTANCE is set, a null context is never used.
                        Intrinsics.checkNotNull(context);
                        AppDatabase.INSTANCE = Room.databaseBuilder(context, AppDatabase.class, "magister").build();
                    }
                }
            }
            return AppDatabase.INSTANCE;
        }
    }
}
