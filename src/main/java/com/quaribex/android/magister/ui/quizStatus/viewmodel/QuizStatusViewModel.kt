/*
 * Drives a live-quiz status screen: repository fetches run on IO coroutines and post their results
 * as Resource values into LiveData fields that the UI observes. fetchUpcomingLive caches the
 * upcoming quiz and hands it to scheduleQuizWorkers. That method corrects the server times by the
 * stored clock difference, enqueues WorkManager jobs for quiz end and start, and picks one of
 * three quiz states. The states are a future quiz, a running countdown, or a quiz already in
 * progress. A CountDownTimer and a ValueAnimator, shared as mutable fields, feed the countdown
 * text and a 0 to 100 progress value. ApiClient callbacks from startLiveUpdates arrive through the
 * UploadCallback overrides and become error-state updates.
 */
package com.quaribex.android.magister.ui.quizStatus.viewmodel

import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.os.Looper
import android.view.animation.LinearInterpolator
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
import com.quaribex.android.magister.history.HistoryResponse
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.ui.home.viewmodel.HomeQuizState
import com.quaribex.android.magister.ui.quizStatus.EndLiveQuizStatusWorker
import com.quaribex.android.magister.ui.quizStatus.StartLiveQuizStatusWorker
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizStatusViewModel constructor(private val repository: AppRepository) : ViewModel(),
    UploadCallback {

    //handle error state
    private val _errorState = MutableLiveData<Resource<ResourceStatus>>()
    /**
     * Receives retry, show and dismiss events from the UploadCallback overrides; the endpoint
     * travels in the message slot so observers can tell requests apart.
     */
    val errorState: LiveData<Resource<ResourceStatus>>
        get() = _errorState

    /**
     * Created by startLiveUpdates; each call replaces the previous client.
     */
    private var quizPoller: ApiClient? = null
    /**
     * Ids of the most recently enqueued start and end WorkManager requests, written only by
     * scheduleQuizWorkers through the setters, so a caller can look them up or cancel them in
     * WorkManager.
     */
    private var _startWorkerId: UUID? = null
    val startWorkerId: UUID?
        get() = _startWorkerId
    private var _endWorkerId: UUID? = null
    val endWorkerId: UUID?
        get() = _endWorkerId

    /**
     * Both are replaced on each start call and released in onCleared so their callbacks stop
     * posting after the ViewModel is cleared.
     */
    private var countDownTimer: CountDownTimer? = null
    private var animator: ValueAnimator? = null

    init {
        // CountDownTimer and ValueAnimator need a Looper on the thread that creates or starts
        // them; this prepares one for the constructing thread if it has none.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
    }

    private val gson = Gson()

    private val _userState = MutableLiveData<Resource<UserEntity>>()

    val userState: LiveData<Resource<UserEntity>>
        get() = _userState

    private val _quizStatusState = MutableLiveData<Resource<HistoryResponse>>()

    val quizStatusState: LiveData<Resource<HistoryResponse>>
        get() = _quizStatusState

    private val _upcomingQuizState = MutableLiveData<Resource<UpcomingLiveResponse>>()

    val upcomingQuizState: LiveData<Resource<UpcomingLiveResponse>>
        get() = _upcomingQuizState

    private val _quizState = MutableLiveData<Resource<HomeQuizState>>()

    val quizState: LiveData<Resource<HomeQuizState>>
        get() = _quizState

    private val _countdownState = MutableLiveData<Resource<String>>()

    val countdownState: LiveData<Resource<String>>
        get() = _countdownState

    private val _progressState = MutableLiveData<Resource<Float>>()

    val progressState: LiveData<Resource<Float>>
        get() = _progressState

    /**
     * The scope is built per call rather than taken from the ViewModel, so onCleared does not
     * cancel a request already in flight; a thrown exception goes to QuizStatusExceptionHandler
     * and nothing is posted.
     */
    fun fetchQuizStatusFromServer() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(QuizStatusExceptionHandler()) {
            val historyResponse = repository.getLiveHistory()

            _quizStatusState.postValue(
                Resource.success(historyResponse, "")
            )
        }
    }

    /**
     * The response is cached as JSON before scheduling, and scheduling launches its own coroutine,
     * so the success post here does not wait for the worker setup.
     */
    fun fetchUpcomingLive() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(HomeExceptionHandler()) {
            val upcomingResponse = repository.getUpcomingLives()

            CredentialStore.upcomingResponse = gson.toJson(upcomingResponse)

            scheduleQuizWorkers(upcomingResponse)

            _upcomingQuizState.postValue(
                Resource.success(upcomingResponse, "")
            )
        }
    }

    fun fetchUserFromDb() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(UserDbExceptionHandler()) {
            // Reads the single locally stored user, always under id 1.
            val userEntity = repository.getEntityById(1)

            _userState.postValue(
                Resource.success(userEntity, "")
            )
        }
    }

    fun fetchUserFromServer() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(UserServerExceptionHandler()) {
            val userEntity = repository.getUserEntity()

            // Posted before saveEntity, so observers see the server user even if the local save
            // then throws.
            _userState.postValue(
                Resource.success(userEntity, "get user response")
            )

            repository.saveEntity(userEntity)
        }
    }

    /**
     * Registers this ViewModel as the client's callback, routing its onStart, onError and onFinish
     * here.
     */
    fun startLiveUpdates() {
        quizPoller = ApiClient()
        quizPoller!!.setCallback(this)
    }

    /**
     * Installed on the root launch, so an exception from the status fetch ends here instead of
     * reaching the thread's default handler.
     */
    private class QuizStatusExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message.toString()
        }
    }

    /**
     * Requires an animator: before startProgressAnimation, or after cancelAnimation has nulled it,
     * the !! throws.
     */
    fun pauseAnimation() {
        if (animator!!.isRunning) {
            animator!!.pause()
        }
    }

    fun resumeAnimation() {
        if (animator!!.isRunning) {
            animator!!.resume()
        }
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        _errorState.postValue(
            Resource.retry(null, endpoint)
        )
    }

    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {

        // no upcoming live quiz on the server
        if (endpoint == "/v1/live/upcoming/" && code == 404) {
            CredentialStore.upcomingResponse = ""

            _upcomingQuizState.postValue(
                Resource.dismiss(null, "")
            )
            _quizState.postValue(
                Resource.dismiss(HomeQuizState.NO_QUIZ, "no quiz")
            )
        } else {
            // Every other failure becomes a show event carrying the server message and the dialog
            // type chosen by the client.
            _errorState.postValue(
                Resource.show(
                    null,
                    responseMessage,
                    dialogType,
                    endpoint
                )
            )
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        _errorState.postValue(
            Resource.dismiss(null, endpoint)
        )
    }

    fun cancelAnimation() {
        // Only a running animator is cancelled and dropped; a finished one stays referenced until
        // startProgressAnimation replaces it.
        if (animator != null) {
            if (animator!!.isRunning) {
                animator!!.cancel()
                animator = null
            }
        }
    }

    fun showNoQuiz() {
        _quizState.postValue(
            Resource.dismiss(HomeQuizState.NO_QUIZ, "no quiz")
        )
    }

    /**
     * Posts a linear value from 0 to 100 over the given duration; with 10000 ms, about 50 is
     * posted at the five-second mark.
     */
    fun startProgressAnimation(duration: Long) {
        cancelAnimation()
        animator = ValueAnimator()
        animator = ValueAnimator.ofFloat(0f, 100f)
        animator!!.addUpdateListener { valueAnimator ->
            _progressState.postValue(
                Resource.success(valueAnimator.animatedValue as Float, "")
            )
        }
        animator!!.interpolator = LinearInterpolator()
        animator!!.duration = duration
        animator!!.start()
    }

    /**
     * Cancels any previous timer first so two countdowns never post into countdownState at once.
     */
    fun startCountdown(duration: Long) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        _quizState.postValue(
            Resource.success(HomeQuizState.QUIZ_COUNTDOWN, "quiz countdown")
        )
        // Ticks every 500 ms, so each displayed second is usually posted about twice.
        countDownTimer = object : CountDownTimer(duration, 500) {
            var countdown = ""
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125400 ms left gives 125 seconds, so minutes = 2 and secondsLeft = 5,
                // each passed through AppUtils.formatTimeUnit and joined with a colon.
                val seconds = millisUntilFinished / 1000

                val minutes = seconds % 3600 / 60
                val secondsLeft = seconds % 60


                countdown = (AppUtils.formatTimeUnit(minutes, false) + ":"
                        + AppUtils.formatTimeUnit(secondsLeft, false))

                _countdownState.postValue(
                    Resource.loading(countdown)
                )
            }

            // Fires once the duration elapses and dismisses the countdown with the start text.
            override fun onFinish() {
                _countdownState.postValue(
                    Resource.dismiss("Live Quiz Started", "")
                )
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    private fun scheduleQuizWorkers(upcomingResponse: UpcomingLiveResponse?) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(TimeTaskExceptionHandler()) {
            // A null response or empty quizTime schedules nothing and posts no state.
            if (upcomingResponse != null && !upcomingResponse.quizTime.isNullOrEmpty()) {

                // Parsed without the timeDiff correction and used only for the weekday and
                // hour:minute text shown below.
                val quizTime = AppUtils.parseServerDate(upcomingResponse.quizTime!!)

                // server time corrected by the stored difference to the device clock
                val quizTimeMs = AppUtils.parseServerDate(upcomingResponse.quizTime!!) +
                        CredentialStore.timeDiff!!

                // A null timeDiff or endTime makes the !! throw, which TimeTaskExceptionHandler
                // absorbs, so no worker is enqueued and no state is posted.
                val endQuizTimeMs = AppUtils.parseServerDate(upcomingResponse.endTime!!) +
                        CredentialStore.timeDiff!!

                // Milliseconds from now until the corrected end time, used as the end worker's
                // delay.
                val endQuizWorketTime = endQuizTimeMs - (System.currentTimeMillis())

                val endQuizStatusWorkRequest =
                    OneTimeWorkRequestBuilder<EndLiveQuizStatusWorker>()
                        .setInitialDelay(endQuizWorketTime, TimeUnit.MILLISECONDS)
                        .build()

                WorkManager.getInstance(App.instance?.applicationContext!!)
                    .enqueue(endQuizStatusWorkRequest)

                setEndWorkerId(endQuizStatusWorkRequest.id)

                // more than two minutes left: schedule the start worker two minutes ahead
                if (quizTimeMs - (System.currentTimeMillis()) > 120000) {

                    _quizState.postValue(
                        Resource.success(HomeQuizState.HAS_QUIZ, "has quiz")
                    )

                    try {

                        // Example: 300000 ms left gives a delay of 180000, so the start worker
                        // fires two minutes before the quiz.
                        val startQuizWorkerTime =
                            quizTimeMs - (System.currentTimeMillis()) - 120000

                        val startWorkRequest =
                            OneTimeWorkRequestBuilder<StartLiveQuizStatusWorker>()
                                .setInitialDelay(startQuizWorkerTime, TimeUnit.MILLISECONDS)
                                .build()

                        WorkManager.getInstance(App.instance?.applicationContext!!)
                            .enqueue(startWorkRequest)

                        setStartWorkerId(startWorkRequest.id)

                        // Formatted in the device's default time zone and locale.
                        val startsAt = SimpleDateFormat("EEEE, HH:mm").format(
                            Date(
                                quizTime
                            )
                        )

                        _countdownState.postValue(
                            Resource.success(startsAt, "quiz time")
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (quizTimeMs - (System.currentTimeMillis()) < 120000 && quizTimeMs - System.currentTimeMillis() > 0) {
                    // The timer is created and started on the main thread, whose Looper delivers
                    // its ticks.
                    withContext(Dispatchers.Main) {
                        startCountdown(quizTimeMs - (System.currentTimeMillis()))
                    }
                } else {
                    // Reached when the quiz start is exactly two minutes away or has already
                    // passed.
                    _quizState.postValue(
                        Resource.success(HomeQuizState.IN_QUIZ, "in quiz")
                    )
                }
            }
        }
    }


    /**
     * Absorbs exceptions from scheduleQuizWorkers, such as a null timeDiff or endTime or a null
     * application context.
     */
    private class TimeTaskExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Catches failures of the upcoming-quiz fetch; nothing is posted to upcomingQuizState in that
     * case.
     */
    private class HomeExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            "getHomeFromServerTask: ${exception.message}"
        }
    }

    /**
     * Catches failures of the server user fetch or the save that follows it.
     */
    private class UserServerExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    /**
     * Catches failures of the local user read; userState is then left unchanged.
     */
    private class UserDbExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }


    /**
     * Written from the IO coroutine in scheduleQuizWorkers as well as by callers.
     */
    fun setStartWorkerId(uuid: UUID?) {
        _startWorkerId = uuid
    }

    fun setEndWorkerId(uuid: UUID?) {
        _endWorkerId = uuid
    }

    /**
     * Stops the timer and animator so no further ticks or updates post into LiveData after
     * clearing.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        animator?.cancel()
        animator = null
        super.onCleared()
    }
}
