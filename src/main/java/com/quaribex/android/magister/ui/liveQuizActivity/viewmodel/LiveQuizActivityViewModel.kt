/*
 * Drives a timed live quiz screen: from the server quiz start time plus a stored clock offset, it
 * decides whether to count down to the quiz, show the question whose time slot covers now, or
 * close the screen, and publishes each outcome as LiveData. Quiz configuration, online counts,
 * points, scoreboards and answer stats arrive as MQTT messages, are parsed with Gson and posted
 * through a Handler before being published. The current question is found by walking the questions
 * as back-to-back time segments, which also arms a per-question countdown or a delayed re-check at
 * the next segment. Answers are saved as JSON before submission so a restarted screen can restore
 * the last one for the same quiz.
 */
package com.quaribex.android.magister.ui.liveQuizActivity.viewmodel

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse
import com.quaribex.android.magister.mqtt.LiveRepository
import com.quaribex.android.magister.mqtt.MqttReceiver
import com.quaribex.android.magister.quiz.model.AnswerResponse
import com.quaribex.android.magister.quiz.model.CountDownProgressData
import com.quaribex.android.magister.quiz.model.LiveQuestion
import com.quaribex.android.magister.quiz.model.LiveQuizResponse
import com.quaribex.android.magister.quiz.model.OnlineUser
import com.quaribex.android.magister.quiz.model.Point2
import com.quaribex.android.magister.quiz.model.QuizConfig
import com.quaribex.android.magister.quiz.model.ScoreBoardResponse
import com.quaribex.android.magister.quiz.model.UserAnswer
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as both the HTTP upload callback and the MQTT event listener; the init block registers it
 * with MqttReceiver, so MQTT events can reach it as soon as it is constructed.
 */
class LiveQuizActivityViewModel(
    private val mainRepository: AppRepository,
) : ViewModel(), UploadCallback, MqttReceiver.MqttEventListener {

    /**
     * Filled from the repository on an IO thread by loadUserData, so it stays null until that
     * coroutine has run.
     */
    var userData: UserEntity? = null
    /**
     * Stays null until the first "quiz" message; getCurrentQuestion returns null while it is null,
     * and later "quiz" messages are ignored once it is set.
     */
    private var quizConfig: LiveQuizResponse? = null
    private var lastAnswer: UserAnswer? = null
    private val _quizStatsState = MutableLiveData<Resource<AnswerResponse>>()
    private val _questionState = MutableLiveData<Resource<LiveQuestion>>()
    private val _quizConfigState = MutableLiveData<Resource<QuizConfig>>()
    private val _answerState = MutableLiveData<Resource<UserAnswer>>()
    private val _timerState = MutableLiveData<Resource<CountDownProgressData>>()
    private val _scoreboardState = MutableLiveData<Resource<ScoreBoardResponse>>()
    private val _pointsState = MutableLiveData<Resource<Point2>>()
    private val _onlineUsersState = MutableLiveData<Resource<String>>()
    private val _timerTextState = MutableLiveData<Resource<String>>()
    private val _remainingTimeState = MutableLiveData<Resource<Long>>()
    private val _closeActivityState = MutableLiveData<Resource<Boolean>>()
    private val _userDataState = MutableLiveData<Resource<UserEntity>>()
    private val _errorState = MutableLiveData<Resource<ResourceStatus>>()
    /**
     * Set to false while the pre-quiz countdown runs and to true once the quiz has started; the
     * "quiz" message branch only publishes a question and restores an answer when it is true.
     */
    private var questionOpen = false
    /**
     * Publish, time-up and answer durations in milliseconds, set by getCurrentQuestion and reused
     * by startQuestionTimer to delay the next re-check.
     */
    private var configTime = 0
    /**
     * Counts down to the quiz start.
     */
    private var questionTimer: CountDownTimer? = null
    /**
     * Counts down the answer window of the current question.
     */
    private var segmentTimer: CountDownTimer? = null
    private var socketConnection: ApiClient? = null
    private val gson = Gson()
    /**
     * Every MQTT branch and the segment re-check post through this handler, so LiveData values are
     * set on the looper of the thread that built the view model.
     */
    private var handler: Handler
    private var serverTimeInfo: UpcomingLiveResponse? = null
    /**
     * Re-evaluates which question is live; it is posted when the current segment's answer window
     * has already ended.
     */
    private val nextSegmentRunnable = Runnable {
        _questionState.value = Resource.success(getCurrentQuestion(), "current question")
    }

    init {
        // A looper must exist before the Handler can be built; one is prepared only when the
        // constructing thread has none.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        val looper = Looper.myLooper()
        handler = Handler(looper!!)

        MqttReceiver.setListener(this)
        loadUserData()
        // Parses the stored upcoming-quiz JSON that holds the server quiz start time used by every
        // timing check.
        serverTimeInfo = CredentialStore.upcomingResponse.let {
            gson.fromJson(
                it,
                UpcomingLiveResponse::class.java
            )
        }

    }

    private fun loadUserData() {
        // Runs the database read off the main thread; CoroutineErrorHandler, whose body is empty,
        // is installed as the coroutine's exception handler.
        CoroutineScope(Job() + Dispatchers.IO).launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            userData = mainRepository.getEntityById(1)
            _userDataState.postValue(Resource.success(userData, ""))
            // Timing checks set LiveData values directly, so they must run on the main thread, and
            // only after the user record has been read.
            withContext(Dispatchers.Main) {
                checkQuizTiming()
            }
        }

    }

    fun getQuizStatsState(): LiveData<Resource<AnswerResponse>> = _quizStatsState
    fun getCloseActivityState(): LiveData<Resource<Boolean>> = _closeActivityState
    fun getQuizConfigState(): LiveData<Resource<QuizConfig>> = _quizConfigState
    fun getTimerState(): LiveData<Resource<CountDownProgressData>> = _timerState
    fun getTimerTextState(): LiveData<Resource<String>> = _timerTextState
    fun isQuestionOpen(): Boolean = questionOpen
    fun getAnswerState(): LiveData<Resource<UserAnswer>> = _answerState
    fun getQuestionState(): LiveData<Resource<LiveQuestion>> = _questionState
    fun getPointsState(): LiveData<Resource<Point2>> = _pointsState
    fun getRemainingTimeState(): LiveData<Resource<Long>> = _remainingTimeState
    fun getScoreboardState(): LiveData<Resource<ScoreBoardResponse>> = _scoreboardState
    fun getOnlineUsersState(): LiveData<Resource<String>> = _onlineUsersState
    fun getUserDataState(): LiveData<Resource<UserEntity>> = _userDataState

    /**
     * Sets up the countdown to quiz start; the question is published when it finishes.
     * remainingTime is in milliseconds and at most 120000, because checkQuizTiming only calls this
     * inside that range.
     */
    private fun startCountdown(remainingTime: Long) {
        questionOpen = false
        val progressData = CountDownProgressData()
        var timeText = ""
        // Progress is the share of a two-minute window, for example 60000 ms left gives 50.
        progressData.percent = (remainingTime * 100) / 120000
        progressData.duration = remainingTime
        _timerState.value = Resource.success(progressData, "")
        // Ticks every 100 ms; 75400 ms left yields minutes 1 and seconds 15 in the timer text.
        questionTimer = object : CountDownTimer(remainingTime, 100L) {
            // Opens the question phase, hides the countdown and publishes the question that is
            // live at that moment.
            override fun onFinish() {
                setQuestionOpen(true)
                _timerState.value = Resource.dismiss(null, "")
                _questionState.value = Resource.success(getCurrentQuestion(), "current question")
            }

            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val secondsOfHour = totalSeconds % 3600
                val secondsPerMinute = 60
                timeText =
                    AppUtils.formatTimeUnit(secondsOfHour / secondsPerMinute, false) + ":" + AppUtils.formatTimeUnit(
                        totalSeconds % secondsPerMinute,
                        false
                    )
                _timerTextState.value = Resource.success(timeText, "")
            }
        }.start()
        val setupLog = "setup countdown $remainingTime"
    }

    /**
     * Runs the answer countdown for duration milliseconds, or, when the window has already closed,
     * schedules a re-check for the next segment.
     */
    private fun startQuestionTimer(duration: Long) {
        // Only one segment timer may run, so any earlier one is cancelled first.
        segmentTimer?.cancel()
        if (duration > 0) {
            segmentTimer = object : CountDownTimer(duration, 500L) {
                override fun onFinish() {
                    _remainingTimeState.value = Resource.dismiss(duration / 1000, "")
                }


                override fun onTick(millisUntilFinished: Long) {
                    val secondsLeft = millisUntilFinished / 1000
                    // Elapsed seconds are what the view receives, with the formatted remaining
                    // time sent as the message.
                    val elapsedSeconds = (duration - millisUntilFinished) / 1000
                    val secondsOfHour = secondsLeft % 3600
                    val secondsPerMinute = 60
                    val formatTimeUnit: String =
                        AppUtils.formatTimeUnit(secondsOfHour / secondsPerMinute, false) + ":" + AppUtils.formatTimeUnit(
                            secondsLeft % secondsPerMinute,
                            false
                        )
                    // Under 3000 ms left, the value switches to an error status, which lets the
                    // view flag the last seconds.
                    _remainingTimeState.value = if (millisUntilFinished > 3000) {
                        Resource.success(elapsedSeconds, formatTimeUnit)
                    } else {
                        Resource.error(elapsedSeconds, formatTimeUnit, null)
                    }

                }

            }.start()
        } else {
            // When duration is negative, the time-up and publish part of the segment is running;
            // waiting duration + configTime + 100 lands just after the segment ends. With duration
            // -2000 and configTime 15000, the re-check runs in 13100 ms.
            handler.removeCallbacks(nextSegmentRunnable)
            handler.postDelayed(nextSegmentRunnable, duration + configTime + 100)
        }
    }

    /**
     * Decides the screen state once user data has loaded: close if no quiz time is stored, show
     * the question if the quiz is underway, otherwise count down.
     */
    private fun checkQuizTiming() {
        //set timer till question open
        var info = serverTimeInfo
        if (info == null || info.quizTime == null || info.quizTime!!.isEmpty()) {
            _closeActivityState.value = Resource.success(true, "Close activity")
        } else {
            // Converts the server start time to local clock time with the stored offset, then
            // takes the milliseconds still to wait.
            val remainingTime =
                AppUtils.parseServerDate(
                    info.quizTime!!
                ) + CredentialStore.timeDiff!! - System.currentTimeMillis()
            // A negative value means the quiz has started; over two minutes, isTimeExpired has
            // already asked to close the screen, yet this branch still runs.
            if (isTimeExpired(remainingTime)) {
                questionOpen = true
                questionTimer?.cancel()
                _questionState.value = Resource.success(getCurrentQuestion(), "current question")
            } else {
                //set timer to ready state
                startCountdown(remainingTime)
            }
        }
    }

    /**
     * Returns true outside 0..120000 ms and, as a side effect, requests closing the screen when
     * the start is more than two minutes away.
     */
    private fun isTimeExpired(remainingTime: Long): Boolean {
        if (remainingTime > 120000) {
            questionOpen = false
            _closeActivityState.value = Resource.success(true, "Close activity")
        }
        return (0 > remainingTime || 120000 < remainingTime)
    }

    /**
     * Walks the questions as consecutive segments from the quiz start, returns the one whose
     * segment contains now, and starts its timer; it returns null before the config arrives or
     * outside every segment.
     */
    fun getCurrentQuestion(): LiveQuestion? {
        // Every lookup also asks the repository for a fresh online user count.
        LiveRepository.instance.fetchOnlineUsers()
        val instance = CredentialStore
        val timeDiffLog = "time diff " + instance.timeDiff
        quizConfig?.let { quiz ->
            val quizTime = serverTimeInfo!!.quizTime
            val quizStartTime = AppUtils.parseServerDate(
                quizTime!!
            ) + instance.timeDiff!!
            val cfg = quiz.config
            // Sums the three config phases in seconds and turns them into milliseconds, for
            // example 5, 3 and 7 give 15000; configTime is then set from this value, which
            // requires publishTime to be present.
            val totalConfigTime: Int? = if (cfg?.publishTime != null) {
                (cfg.publishTime!!.toInt() * 1000) + (cfg.timeUp!!
                    .toInt() * 1000) + (cfg.answerTime!!.toInt() * 1000)
            } else {
                null
            }
            configTime = totalConfigTime!!
            quiz.questions?.let { questions ->
                var firstSegmentTime = quizStartTime
                var lastSegmentTime = firstSegmentTime
                for (question in questions) {
                    val current = LiveQuestion.copyWithDefaults(question, null, null, null, null, null, null, null, null, 255, null)
                    // A segment is the question's own time plus the config phases, so a 10 s
                    // question with configTime 15000 spans 25000 ms.
                    val questionArea = (current.time!!.toInt() * 1000).toLong() + configTime
                    lastSegmentTime += questionArea
                    val questionAreaLog = "questionArea " + questionArea / 1000
                    val currentTimeLog = "mCurrentTime " + System.currentTimeMillis()
                    val firstSegmentLog = "firstSegmentTime $firstSegmentTime"
                    val lastSegmentLog = "lastSegmentTime $lastSegmentTime"
                    val quizTimeLog = "quizTime " + quizStartTime / 1000
                    val configTimeLog = "configTime " + (configTime / 1000)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Now must fall inside the half-open segment for this question to be the live
                    // one.
                    if (firstSegmentTime <= currentTimeMillis && lastSegmentTime > currentTimeMillis) {
                        current.totalQuestion = quizConfig?.questions?.size!!
                        current.publishedAt = System.currentTimeMillis()
                        current.quizId = quizConfig?.id!!
                        val countdownLog =
                            "question Countdown " + (lastSegmentTime - System.currentTimeMillis() - configTime)
                        // The answer window ends configTime before the segment ends. With the
                        // segment ending at T+25000 and now at T+4000, 25000 - 4000 - 15000 leaves
                        // 6000 ms.
                        startQuestionTimer(lastSegmentTime - System.currentTimeMillis() - configTime)
                        // The question's time field is replaced with the remaining milliseconds,
                        // so it can be zero or negative.
                        current.time = lastSegmentTime - System.currentTimeMillis() - configTime
                        val questionJson = gson.toJson(current)
                        val setQuestionLog = "set question $questionJson"
                        return current
                    }
                    firstSegmentTime = lastSegmentTime
                }
            }
        }
        return null
    }

    /**
     * Lets the view force a re-evaluation of the live question.
     */
    fun refreshQuestion() {
        _questionState.value = Resource.success(getCurrentQuestion(), "current question")
    }

    /**
     * Exception handler for the user-data coroutine; handleException is empty, so exceptions it
     * receives produce no output.
     */
    class CoroutineErrorHandler (key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(
            key
        ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    /**
     * Creates an API client that reports back through this view model's UploadCallback methods.
     */
    fun connectSocket() {
        socketConnection = ApiClient()
        socketConnection?.setCallback(this)
    }

    /**
     * MqttReceiver needs a Context before it can connect, so the view has to call this.
     */
    fun bindContext(context: Context) {
        MqttReceiver.initialize(context)
    }

    override fun onConnected(token: IMqttToken?) {

    }

    override fun onConnectFailed(token: IMqttToken?, exception: Throwable?) {

    }

    override fun onConnectionLost() {
    }

    override fun onError(error: MqttException?) {

    }

    override fun onMessagePublished(topic: String?, payload: String?) {
    }

    override fun onPublishFailed(topic: String?, payload: String?) {

    }

    /**
     * Dispatches on topic; unknown topics and a null topic are ignored, and each handled topic
     * hands its parsing to the handler thread.
     */
    override fun onMessageReceived(topic: String?, payload: String?) {
        if (topic != null) {
            when (topic) {
                "pong" -> {}
                "onlineUsers" -> {
                    // The online count is passed through formatCount before display; a payload
                    // without a count makes the `!!` throw.
                    handler.post {
                        val onlineUser =
                            gson.fromJson(payload, OnlineUser::class.java)
                        val onlineCount =
                            AppUtils.formatCount(onlineUser.count?.toLong()!!)
                        _onlineUsersState.value =
                            Resource.success(onlineCount, "online user")
                    }
                }

                "points" -> {
                    handler.post {
                        val point = gson.fromJson(payload, Point2::class.java)
                        _pointsState.value = Resource.success(point, "")
                    }
                }

                "quiz" -> {
                    handler.post {
                        // Only the first quiz payload is kept, so repeated config messages do not
                        // restart the questions.
                        if (quizConfig == null) {

                            quizConfig = gson.fromJson(payload, LiveQuizResponse::class.java)
                            _quizConfigState.value = Resource.success(quizConfig?.config, "send config")
                            if (isQuestionOpen()) {
                                _questionState.value = Resource.success(getCurrentQuestion(), "current question")
                                val credentialStore = CredentialStore
                                val answer = credentialStore.lastQuizState
                                // A stored answer exists only after sendAnswer ran and before a
                                // scoreboard arrived.
                                if (answer != null && answer.isNotEmpty()) {
                                    lastAnswer = gson.fromJson(answer, UserAnswer::class.java)
                                    // The saved answer is replayed only for the same quiz id; an
                                    // answer from another quiz is wiped instead.
                                    if (lastAnswer?.quizId == quizConfig?.id) {
                                        _answerState.value =
                                            Resource.success(lastAnswer!!, "send last user answer")

                                    } else {
                                        credentialStore.lastQuizState = ""

                                    }
                                }
                            }
                        }
                    }

                }

                "scoreboard" -> {
                    handler.post {
                        val scoreBoard =
                            gson.fromJson(payload, ScoreBoardResponse::class.java)
                        _scoreboardState.value = Resource.success(scoreBoard, "")
                        // A scoreboard ends the round, so the saved answer is cleared and will not
                        // be restored later.
                        CredentialStore.lastQuizState = ""
                    }
                }

                "lastQuestionStats" -> {
                    handler.post {
                        // Stats carry the local receipt time so the view can time their display
                        // from when they arrived.
                        LiveRepository.instance.reset()
                        val response = gson.fromJson(payload, AnswerResponse::class.java)
                        response.localPublishedAt = System.currentTimeMillis()
                        _quizStatsState.value = Resource.success(response, "")
                    }
                }

            }
        }
    }


    /**
     * The answer is persisted before submission so the "quiz" branch can restore it if the screen
     * is recreated.
     */
    fun sendAnswer(answer: UserAnswer) {
        CredentialStore.lastQuizState = gson.toJson(answer)
        LiveRepository.instance.submitAnswer(answer)
    }

    /**
     * Upload callbacks are mapped onto _errorState: start becomes retry, error becomes show with
     * the server message, and finish becomes dismiss.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        _errorState.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String,
    ) {

        _errorState.value =
            Resource.show(null, responseMessage, dialogType, endpoint)
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        _errorState.value = Resource.dismiss(null, endpoint)
    }


    /**
     * Called by the countdown when it finishes, and available to the view.
     */
    fun setQuestionOpen(it: Boolean) {
        questionOpen = it

    }

    /**
     * Stops both timers and drops every pending handler post, so nothing updates LiveData after
     * the view model is cleared.
     */
    override fun onCleared() {
        questionTimer?.cancel()
        segmentTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

}
