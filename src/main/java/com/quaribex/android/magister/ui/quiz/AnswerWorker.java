package com.quaribex.android.magister.ui.quiz;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The time allowed for one unit-quiz question: QuizViewModel enqueues it with the question's
 * delay and the quiz screen moves on when it has run.
 */
public final class AnswerWorker extends Worker {
    public AnswerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }
}
