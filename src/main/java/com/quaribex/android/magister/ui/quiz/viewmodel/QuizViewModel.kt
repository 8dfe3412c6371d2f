/*
 * Drives a unit quiz screen: loadQuiz fetches the quiz, then showNextQuestion steps through its
 * questions and publishes each question and a progress percentage through LiveData. Each shown
 * question schedules a one-minute AnswerWorker through WorkManager and cancels the previous one by
 * its stored id; that request is also cancelled once the questions run out. saveAnswer collects
 * answers, and completeUnit submits them under the lessonId taken from the loaded quiz. Once
 * registerListener has set it as the ApiClient callback, it turns start, error and finish reports
 * into dialog events. All coroutines run in one main-thread scope that onCleared cancels.
 */
package com.quaribex.android.magister.ui.quiz.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quaribex.android.magister.App
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.AnswerItem
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Answers
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Question
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuizCompletedResponse
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.UnitQuizResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.ui.quiz.AnswerWorker
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class QuizViewModel(private val mainRepository: AppRepository) : ViewModel(), UploadCallback {

    /**
     * The UploadCallback methods feed this. onError uses postValue, but onStart and onFinish set
     * value directly, so those two reports must arrive on the main thread.
     */
    private val dialogEvents = MutableLiveData<Resource<ResourceStatus?>?>()
    private var questionState = MutableLiveData<Resource<Question?>?>()
    private var progressState = MutableLiveData<Resource<Int?>?>()
    private val nextLessonState = MutableLiveData<Resource<QuizResultsResponse?>?>()
    private var unitCompletedState = MutableLiveData<Resource<QuizCompletedResponse?>?>()

    /**
     * Index of the question to show next. showNextQuestion increments it after publishing, so it
     * is 1 once the first question is shown. loadQuiz does not reset it.
     */
    var currentQuestionIndex: Int = 0

    private var quizData = UnitQuizResponse();
    /**
     * saveAnswer fills this with one entry per question id, and completeUnit sends it as it
     * stands. Nothing here clears it.
     */
    private var answers = Answers();

    private var unitId = ""
    var lessonId = ""
    private var sessionTracker: ApiClient? = null
    /**
     * Id of the AnswerWorker request that is currently scheduled. It is kept so that the next
     * showNextQuestion call, or the end of the quiz, can cancel that request before it runs.
     */
    var workRequestId: UUID? = null
    private var gson = Gson()
    /**
     * SupervisorJob stops one failed launch from cancelling the other requests in this scope.
     */
    private val requestScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val question: LiveData<Resource<Question?>?> get() = questionState
    fun getDialogEvents(): LiveData<Resource<ResourceStatus?>?> {
        return dialogEvents
    }

    val progress: LiveData<Resource<Int?>?> get() = progressState

    val nextLesson: LiveData<Resource<QuizResultsResponse?>?> get() = nextLessonState
    val unitCompleted: LiveData<Resource<QuizCompletedResponse?>?> get() = unitCompletedState

    fun loadNextLesson(nextLessonId: String) {
        nextLessonState.value = Resource.Factory.loading(null)
        // Dispatchers.Main is needed because LiveData.value may only be set on the main thread.
        // The handler swallows failures, so nextLesson then stays in loading. This scope is
        // tied to the ViewModel, so clearing the ViewModel cancels the request.
        requestScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Failures are ignored.
                }
            }
        ) {
            val result = mainRepository.getQuizResult(nextLessonId)
            nextLessonState.value = Resource.Factory.success(result, "")
        }
    }

    /**
     * Each call publishes one question and advances the index. It must run on the main thread
     * because it sets LiveData.value.
     */
    fun showNextQuestion() {
        // Once the index passes the last question the quiz ends. With no questions, lastIndex is
        // -1, so index 0 ends it at once. workRequestId is set only in the other branch, so it
        // may still be null here.
        if (currentQuestionIndex > quizData.quiz?.questions?.lastIndex!!) {
            val application = App.instance
            val applicationContext: Context? = application?.applicationContext
            val workManager = WorkManager.getInstance(applicationContext!!)
            workRequestId?.let { workManager.cancelWorkById(it) }
            questionState.value =
                Resource.Factory.dismiss(null, "question is end")
            progressState.value = Resource.Factory.success(100, "send 100 progress")
        } else {
            workRequestId?.let {
                val application = App.instance
                val applicationContext: Context? = application?.applicationContext
                val workManager = WorkManager.getInstance(applicationContext!!)
                workManager.cancelWorkById(it)
            }
            // Because of the one-minute delay, the worker runs only if no later showNextQuestion
            // call cancels it within that minute.
            val myWorkRequest = OneTimeWorkRequestBuilder<AnswerWorker>()
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()
            val application = App.instance
            val applicationContext: Context? = application?.applicationContext
            WorkManager.getInstance(applicationContext!!).enqueue(myWorkRequest)
            workRequestId = myWorkRequest.id

            questionState.value =
                Resource.Factory.success(quizData.quiz?.questions!![currentQuestionIndex], "send currentQuestion")
            // Progress is the share of questions before this one, in whole percent by integer
            // division. With 3 questions, indices 0, 1 and 2 give 0, 33 and 66. Only the end
            // branch sends 100.
            progressState.value = Resource.Factory.success(currentQuestionIndex * 100 / quizData.quiz?.questions?.size!!, "send quiz progress")
            currentQuestionIndex++
        }
    }

    fun loadQuiz(unitId: String) {
        questionState.value = Resource.Factory.loading<Question?>(null)
        // The handler turns the message into a string and drops it. A failed fetch, or a null quiz
        // id hitting the !! below, therefore leaves question in loading.
        requestScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    exception.message.toString()
                }
            }
        ) {
            this@QuizViewModel.unitId = unitId
            quizData = mainRepository.getLessonQuiz(unitId)
            // completeUnit submits under this id, so answers can only go out after a quiz has
            // loaded here.
            lessonId = quizData.quiz?.id!!
            // This runs inside the Main-dispatched coroutine, so the LiveData writes in
            // showNextQuestion happen on the main thread.
            showNextQuestion()
        }
    }

    /**
     * Each call creates a new ApiClient and points its callbacks at this ViewModel, replacing any
     * earlier client.
     */
    fun registerListener() {
        sessionTracker = ApiClient()
        sessionTracker?.setCallback(this)
    }

    /**
     * Cancelling the scope covers every launch here, including loadQuiz and completeUnit. The
     * scheduled WorkManager request is left alone, so an AnswerWorker can still run after
     * clearing.
     */
    override fun onCleared() {
        requestScope.cancel()
        super.onCleared()
    }

    fun completeUnit() {
        unitCompletedState.value = Resource.Factory.loading(null)
        // All answers saved so far are submitted at once. If the submission fails, the handler
        // drops the error and unitCompleted stays in loading.
        requestScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Failures are ignored.
                }
            },
        ) {
            val result = mainRepository.submitQuizAnswers(lessonId, answers)
            unitCompletedState.value = Resource.Factory.success(result, "")
        }
    }

    /**
     * The endpoint goes in as the resource message. The dialog argument is not used.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        dialogEvents.value = Resource.Factory.retry(data = null, endpoint)
    }

    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // A 201 response code never raises an error dialog. Reports come on the network thread.
        if (responseCode != 201) {
            dialogEvents.postValue(Resource.Factory.show(
                data = null, responseMessage, dialogType, endpoint
            ))
        }
    }

    /**
     * This ends the dialog started in onStart for the same endpoint. It sets value directly, so it
     * must be called on the main thread.
     */
    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogEvents.value = Resource.Factory.dismiss(null, endpoint)
    }

    fun saveAnswer(questionId: String, answer: String) {
        val answerItem = AnswerItem()
        answerItem.id = questionId
        // The stored answer has whitespace removed at both ends, so "  B " is saved as "B".
        answerItem.answer = answer.trimStart().trim()
        // An earlier answer to the same question is replaced in place, so list order is kept.
        val index = answers.answers.indexOfFirst { it.id == questionId }
        if (index >= 0) {
            answers.answers[index] = answerItem
        } else {
            answers.answers.add(answerItem)
        }
        val answersJson = "collectAnswer: " + Gson().toJson(answers)
    }
}
