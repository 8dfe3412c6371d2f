/*
 * Declares a WorkManager worker whose doWork only builds a success result and returns it, so each
 * scheduled run of this work is reported as succeeded at once.
 */
package com.quaribex.android.magister.ui.home.viewmodel;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class EndLiveQuizHomeWorker extends Worker {
    public EndLiveQuizHomeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Result.success() with no arguments carries empty output data, so observers of this work
        // see success with no payload.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
