/*
 * Backs the home screen: most public methods start a coroutine on the Default dispatcher, call
 * AppRepository, and publish the result as a Resource through a LiveData the screen observes.
 * These coroutines run off the main thread, so every update goes through postValue. The live-quiz
 * path runs from fetchUpcomingLive into scheduleLiveQuizTimers. That step enqueues WorkManager
 * requests and, when the quiz is close, starts a local CountDownTimer; together they drive
 * quizState and countdownText. The ViewModel is also the UploadCallback of the ApiClient created
 * in initPurchaseManager, so that client's reports become errorEvent, actionEvent, liveQuiz and
 * quizState updates.
 */
package com.quaribex.android.magister.ui.home.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quaribex.android.magister.App
import com.quaribex.android.magister.feature.entry.EntryAction
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.home.HomeResponse
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.core.repository.AppRepository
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

/**
 * Each stream has a private MutableLiveData and a public read-only LiveData, so only this class
 * can post values.
 */
class HomeViewModel(private val mainRepository: AppRepository) : ViewModel(), UploadCallback {

    private val _homeLiveData = MutableLiveData<Resource<HomeResponse>>()
    private val _actionEvent = MutableLiveData<Resource<EntryAction>>()
    private val _liveQuiz = MutableLiveData<Resource<UpcomingLiveResponse>>()
    private val _user = MutableLiveData<Resource<UserEntity>>()
    private val _errorEvent = MutableLiveData<Resource<ResourceStatus>>()

    /**
     * Carries HAS_QUIZ, QUIZ_COUNTDOWN and IN_QUIZ from the scheduling code and startCountdown.
     * NO_QUIZ comes from postNoQuiz and from the 404 branch of onError.
     */
    private val _quizState = MutableLiveData<Resource<HomeQuizState>>()
    private val _welcomeText = MutableLiveData<Resource<String>>()
    /**
     * Observers tell the values apart by status. A success value is the formatted quiz weekday and
     * time, a loading value is a minutes:seconds tick, and a dismiss value is "Live Quiz Started".
     */
    private val _countdownText = MutableLiveData<Resource<String>>()
    private val _firstLesson = MutableLiveData<Resource<LessonResult>>()

    /**
     * Used only to serialize the upcoming-live response into CredentialStore.
     */
    private val gson: Gson = Gson()


    val homeLiveData: LiveData<Resource<HomeResponse>> = _homeLiveData
    val actionEvent: LiveData<Resource<EntryAction>> = _actionEvent
    val liveQuiz: LiveData<Resource<UpcomingLiveResponse>> = _liveQuiz
    val user: LiveData<Resource<UserEntity>> = _user
    val errorEvent: LiveData<Resource<ResourceStatus>> = _errorEvent
    val quizState: LiveData<Resource<HomeQuizState>> = _quizState
    val welcomeText: LiveData<Resource<String>> = _welcomeText
    val countdownText: LiveData<Resource<String>> = _countdownText
    val firstLesson: LiveData<Resource<LessonResult>> = _firstLesson

    /**
     * IDs of the most recently enqueued start and end requests. Each scheduleLiveQuizTimers run
     * overwrites them, and startQuizWorkId is set only when the quiz is more than two minutes
     * away.
     */
    var startQuizWorkId: UUID? = null
    var endQuizWorkId: UUID? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Replaced with a new ApiClient every time initPurchaseManager runs, including each call to
     * onTabSelected.
     */
    private var purchaseManager : ApiClient? = null

    fun checkCourseUnlockable(id: String) {
        // Posts SUBSCRIBE when the repository says the course can be unlocked, otherwise SHOP with
        // the course price in the message. If getCourseSubscription throws, the empty handler
        // takes the exception and actionEvent is left unchanged.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(CanUnlockCourseExceptionHandler()) {
            val availableToSubscribe = mainRepository.getCourseSubscription(id)
            if (availableToSubscribe.canUnlock) {
                Resource.factory.success(EntryAction.SUBSCRIBE, "You can unlock this course, let’s start learning").apply {
                    _actionEvent.postValue(this)
                }
            } else {
                Resource.factory.success(EntryAction.SHOP, "You need ${availableToSubscribe.coursePrice} points to unlock this course").apply {
                    _actionEvent.postValue(this)
                }
            }
        }
    }

    private class CanUnlockCourseExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as day, full month name and year in the default
     * locale. Any parse failure returns an empty string instead of throwing.
     */
    fun formatDateLong(date: String): String = try {
        SimpleDateFormat("yyyy-MM-dd").let {
            SimpleDateFormat("dd MMMM, yyyy").format(it.parse(date))
        }
    } catch (e: Exception) {
        ""
    }


    fun openCourse(id: String) {
        // The steps run in order: subscribe, set CredentialStore.updateCourse, then post OPEN. If
        // subscribeCourse throws, neither the flag nor the event is set.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(CourseSubTaskExceptionHandler()) {
            id.apply {
                mainRepository.subscribeCourse(this)
                CredentialStore.updateCourse = true

                Resource.factory.success(EntryAction.OPEN, "open lesson")
                    .apply {
                        _actionEvent.postValue(this)
                    }
            }
        }
    }

    fun fetchFirstLesson(courseId: String) {
        // The repository's lesson is posted as success with no null check, so observers get
        // whatever getFirstLesson returns.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(FirstLessonTaskExceptionHandler()) {
            val lesson = mainRepository.getFirstLesson(courseId)
            Resource.factory.success(lesson, "send first lesson")
                .apply {
                    _firstLesson.postValue(this)
                }
        }
    }

    private class CourseSubTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    private class FirstLessonTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }


    fun fetchHomeFromServer() {
        // Posts the home response as success with an empty message. A failed getHome posts
        // nothing.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(HomeFromServerTaskExceptionHandler()) {
            val home = mainRepository.getHome()
            Resource.factory.success(home, "")
                .apply { _homeLiveData.postValue(this) }
        }
    }

    private class HomeFromServerTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    fun fetchUpcomingLive() {
        TimeZone.getDefault()
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(UpcomingLiveFromServerTaskExceptionHandler()) {
            val upComingResponse = mainRepository.getUpcomingLives()
            // The response is stored as JSON before the timers are scheduled. onError clears this
            // entry when the upcoming endpoint answers 404.
            CredentialStore.upcomingResponse = gson.toJson(upComingResponse)

            // Launches its own coroutine and does not wait for it, so liveQuiz can be posted
            // before quizState changes.
            scheduleLiveQuizTimers(upComingResponse)


            Resource.factory.success(upComingResponse, "")
                .apply { _liveQuiz.postValue(this) }
        }

    }

    private fun scheduleLiveQuizTimers(quiz: UpcomingLiveResponse?) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(
            LiveQuizTimeTaskExceptionHandler()
        ) {
            // A null response or a null or empty quizTime skips all scheduling, and quizState is
            // left as it was.
            if (quiz != null && !quiz.quizTime.isNullOrEmpty()) {
                // The same quizTime is parsed twice: rawQuizTime_ms stays unshifted for the
                // display text, and quizTime_ms gets timeDiff added for scheduling.
                val rawQuizTime_ms = AppUtils.formatStringToMillis(quiz.quizTime!!)
                var quizTime_ms = AppUtils.formatStringToMillis(quiz.quizTime!!)

                // timeDiff (device now - server now) is written by AppUtils.syncTime.
                quizTime_ms += CredentialStore.timeDiff

                val quizTimeMessage = "quizTimeMs: $quizTime_ms"
                val currentTimeMessage = "System.currentTimeMillis(): ${System.currentTimeMillis()}"
                // endTime is force-unwrapped, so a missing end time throws here. The exception
                // reaches LiveQuizTimeTaskExceptionHandler and no worker is enqueued.
                var endQuizTime_ms =
                    AppUtils.formatStringToMillis(quiz.endTime!!)

                endQuizTime_ms += CredentialStore.timeDiff

                // Delay from now until the shifted end time.
                val endQuizWorketTime = endQuizTime_ms - System.currentTimeMillis()
                val endQuizTimeMessage = "endQuizTimeMs: $endQuizTime_ms"
                val endQuizWorketTimeMessage = "endQuizWorketTime: $endQuizWorketTime"

                // The end worker is enqueued in every branch below, including IN_QUIZ.
                val workEnd = OneTimeWorkRequestBuilder<EndLiveQuizHomeWorker>()
                    .setInitialDelay(endQuizWorketTime, TimeUnit.MILLISECONDS)
                    .build()

                WorkManager.getInstance(App.instance?.applicationContext!!).enqueue(workEnd)
                endQuizWorkId = workEnd.id


                // More than two minutes left: schedule the start worker two minutes ahead;
                // less than that: run a countdown on the main thread.
                if (quizTime_ms - System.currentTimeMillis() > 120_000) {
                    _quizState.postValue(Resource.factory.success(HomeQuizState.HAS_QUIZ, "has quiz"))
                    try {
                        // Example: a quiz 600000 ms away gives a delay of 600000 - 120000 = 480000
                        // ms, so the start worker fires two minutes before the quiz.
                        val work = OneTimeWorkRequestBuilder<StartLiveQuizHomeWorker>()
                            .setInitialDelay(
                                quizTime_ms - System.currentTimeMillis() - 120_000,
                                TimeUnit.MILLISECONDS
                            )
                            .build()

                        WorkManager.getInstance(App.instance?.applicationContext!!)
                            .enqueue(work)
                        startQuizWorkId = work.id

                        // The display time is the unshifted server time; SimpleDateFormat shows it
                        // in the device's zone.
                        val finalQuizTime_ms =
                            rawQuizTime_ms
                        SimpleDateFormat("EEEE, HH:mm").format(Date(finalQuizTime_ms)).also {
                            _countdownText.postValue(Resource.factory.success(it, "quiz time"))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (quizTime_ms - System.currentTimeMillis() < 120_000 && quizTime_ms - System.currentTimeMillis() > 0) {
                    // A CountDownTimer needs a Looper on the thread that creates it, so it is
                    // built on Main. Example: a quiz 90000 ms away starts a 90000 ms countdown.
                    withContext(Dispatchers.Main) {
                        startCountdown(quizTime_ms - System.currentTimeMillis())
                    }
                } else {
                    // Also reached when exactly 120000 ms remain, because neither strict
                    // comparison above matches, and when the quiz time has passed.
                    _quizState.postValue(Resource.factory.success(HomeQuizState.IN_QUIZ, "in quiz"))
                }
            }
        }
    }

    private class LiveQuizTimeTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    private class UpcomingLiveFromServerTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val message = "getHomeFromServerTask: ${exception.message}"
        }
    }

    fun syncUserFromServer() {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(UserFromServerTaskExceptionHandler()) {
            // The server user is posted first and then saved. If saveEntity fails, observers still
            // have the server value.
            val userResponse = mainRepository.getUserEntity()
            Resource.factory.success(userResponse, "get user response")
                .apply { _user.postValue(this) }
            mainRepository.saveEntity(userResponse)
        }
    }

    private class UserFromServerTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    fun getUser() {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(UserFromDbTaskExceptionHandler()) {
            // Reads the stored user with id 1, the row that syncUserFromServer's saveEntity call
            // is expected to fill.
            val userEntity = mainRepository.getEntityById(1)
            Resource.factory.success(userEntity, "")
                .apply { _user.postValue(this) }
        }
    }

    private class UserFromDbTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    fun postWelcomeText(hour: Int) {
        // Example: hour 11 gives "Good morning", 17 gives "Good afternoon", and 18 or more gives
        // "Good evening". Values below 0 fall into the morning case.
        when {
            hour < 12 -> "Good morning"
            hour in 12..17 -> "Good afternoon"
            else -> "Good evening"
        }.apply { _welcomeText.postValue(Resource.factory.success(this, "send welcome text")) }
    }

    /**
     * Purchasing libs
     */

    fun initPurchaseManager(){
        // Registers this ViewModel as the callback, so onStart, onError and onFinish post to
        // errorEvent, actionEvent and liveQuiz.
        purchaseManager = ApiClient()
        purchaseManager!!.setCallback(this)
    }

    fun sendPurchasePack(id: String, purchaseResponse: PurchasePackResponse) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(
            PurchasePackTaskExceptionHandler()
        ) {
            // Success is posted only after purchasePointPackage returns. A failure posts nothing
            // to purchaseSuccess.
            mainRepository.purchasePointPackage(id, purchaseResponse)
            Resource.factory.success(true, "")
                .apply { _purchaseSuccess.postValue(this) }
        }
    }

    /**
     * Property initializers run at construction, so this field exists before sendPurchasePack can
     * be called even though it is declared after it.
     */
    private val _purchaseSuccess = MutableLiveData<Resource<Boolean>>()
    val purchaseSuccess: LiveData<Resource<Boolean>> = _purchaseSuccess

    private class PurchasePackTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    fun startCountdown(mills: Long) {
        // Cancels any earlier timer so only one countdown posts to countdownText at a time.
        countDownTimer?.cancel()

        _quizState.postValue(
            Resource.factory.success(
                HomeQuizState.QUIZ_COUNTDOWN,
                "quiz countdown"
            )
        )
        // Ticks every 500 ms, so each displayed second is usually posted twice.
        countDownTimer = object : CountDownTimer(mills, 500) {
            override fun onFinish() {
                // Dismiss status marks the end of the countdown for observers; quizState is not
                // changed here.
                _countdownText.postValue(Resource.factory.dismiss("Live Quiz Started", ""))
            }

            var timeString = ""
            override fun onTick(millis: Long) {
                // Example: millis 125000 gives 125 seconds in total, so seconds = 125 % 60 = 5 and
                // minutes = 125 % 3600 / 60 = 2. Those values go to formatTimeUnit.
                val seconds = millis / 1000 % 60
                val minutes = (millis / 1000 % 3600 / 60)
                timeString = "${
                    AppUtils.formatTimeUnit(minutes, false)
                }:${AppUtils.formatTimeUnit(seconds, false)}"

                when {
                    millis < 3_000 -> {
                    }
                    millis == 3_000.toLong() -> {
                    }
                    else -> {
                    }
                }

                // Ticks use loading status so observers can separate them from the success and
                // dismiss values on the same stream.
                _countdownText.postValue(Resource.factory.loading(timeString))
            }

        }
        countDownTimer?.start()
    }

    /**
     * The tab came to the front again: this screen takes the error reports back.
     */
    fun onTabSelected() {
        initPurchaseManager()
    }

    /**
     * The user's progress level (0 to 1) as the plan screens word it, e.g. 0.42 gives
     * "42% Level Complete".
     */
    fun mapLevel(level: Float?): String = "${((level ?: 0f) * 100).toInt()}% Level Complete"

    fun postNoQuiz(){
        // Uses dismiss status, like the 404 branch of onError.
        _quizState.postValue(Resource.factory.dismiss(HomeQuizState.NO_QUIZ, "no quiz"))
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // A request from ApiClient has begun. errorEvent gets retry status with the endpoint as
        // its message.
        _errorEvent.postValue(Resource.factory.retry(null, endpoint))
    }

    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // Branches: a 404 from the upcoming-live endpoint means there is no quiz, so stored data
        // is cleared and both quiz streams are dismissed. A 402 sends the user to the shop, 201
        // and 409 are ignored, and any other code posts a show event with the message, dialog type
        // and endpoint.
        if(endpoint == "/v1/live/upcoming/" && responseCode == 404){
            CredentialStore.upcomingResponse = ""
            _liveQuiz.postValue(Resource.factory.dismiss(null, ""))
            _quizState.postValue(Resource.factory.dismiss(HomeQuizState.NO_QUIZ, "no quiz"))
        } else if(responseCode == 402){
            _actionEvent.postValue(Resource.success(EntryAction.SHOP, "go to shop"))
        } else if(responseCode == 201 || responseCode == 409){
            return
        } else{
            _errorEvent.postValue(Resource.factory.show(null, responseMessage, dialogType, endpoint))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        // Pairs with onStart and posts dismiss status for the same endpoint.
        _errorEvent.postValue(Resource.factory.dismiss(null, endpoint))
    }

    override fun onCleared() {
        // Stops the timer so no ticks are posted after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

}
