package com.quaribex.android.magister.ui.quizStatus;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * A timer for QuizStatusActivity: it does no work, and its success at the set delay is what the
 * screen observes (the same role as ui.home.viewmodel.EndLiveQuizHomeWorker).
 */
public final class EndLiveQuizStatusWorker extends Worker {
    public EndLiveQuizStatusWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }
}
