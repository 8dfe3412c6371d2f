/*
 * Gives view models one object for both data sources. The suspend functions forward to ApiHelper,
 * the remote source imported under that alias, and return its result unchanged; the plain
 * functions call UserStore directly on the caller's thread. Nothing is cached, retried or caught
 * here, so any exception from either delegate reaches the caller. Remote and local writes stay
 * separate: updateUser and logout touch only the server, while saveEntity, the setters and
 * clearDatabase touch only UserStore, and callers combine them as needed.
 */
package com.quaribex.android.magister.core.repository

import com.google.gson.JsonObject
import com.quaribex.android.magister.achievements.AchievementsResponse
import com.quaribex.android.magister.api.model.SendPhoneNumResponse
import com.quaribex.android.magister.api.model.UploadResponse
import com.quaribex.android.magister.api.model.course.CanSub
import com.quaribex.android.magister.api.model.course.CourseResponse
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideoResponse
import com.quaribex.android.magister.api.model.dailyvideo.VideoProgress
import com.quaribex.android.magister.config.ConfigResponse
import com.quaribex.android.magister.core.source.api.model.yourplan.YourPlanResponse
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Answers
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.InteractionQuizzesResponse
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuizCompletedResponse
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResponse
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.UnitQuizResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.history.HistoryResponse
import com.quaribex.android.magister.home.HomeResponse
import com.quaribex.android.magister.horoscope.HoroscopeResponse
import com.quaribex.android.magister.plan.dto.PlanResponse
import com.quaribex.android.magister.plan.dto.SubscribeResponse
import com.quaribex.android.magister.plan.dto.SwitchResponse
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryResponse
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse
import com.quaribex.android.magister.purchase.dto.PurchaseResponse
import com.quaribex.android.magister.repository.UserStore
import com.quaribex.android.magister.token.Token
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File
import com.quaribex.android.magister.repository.AppRepository as ApiHelper

/**
 * Delegates each call to ApiHelper (the remote source) or UserStore (the local user record). Each
 * result has the type of the endpoint it reaches.
 */
class AppRepository(private val apiHelper: ApiHelper, private val dbHelper: UserStore) {

    /**
     * Registers this device (POST /v1/user/me/device/); the delegate's own result is dropped.
     */
    suspend fun registerDevice() {
        // Returns Unit, so callers can only tell failure from success by an exception.
        apiHelper.registerDevice()
    }

    /**
     * page and size travel as strings and are not parsed or checked here.
     */
    suspend fun getDailyVideos(page: String, size: String): DailyVideoResponse = apiHelper.getDailyVideos(page, size)

    /**
     * Requests a code for the phone; verifyCode takes that phone and code and returns a Token.
     */
    suspend fun requestVerificationCode(phone: String): SendPhoneNumResponse = apiHelper.requestVerificationCode(phone)

    suspend fun getDailyVideo(videoId: String): DailyVideo = apiHelper.getDailyVideo(videoId)

    suspend fun getHome(): HomeResponse = apiHelper.getHome()

    /**
     * The list comes back as the delegate built it; this method neither copies nor sorts it.
     */
    suspend fun getPlanList(): ArrayList<PlanResponse> = apiHelper.getPlanList()

    /**
     * switchPlan and subscribePlan both take an id but return different types, SwitchResponse and
     * SubscribeResponse.
     */
    suspend fun switchPlan(planId: String): SwitchResponse = apiHelper.switchPlan(planId)

    /**
     * Reads UserStore on the calling thread. getUserEntity reads the server instead.
     */
    fun getEntityById(uid: Int): UserEntity? = dbHelper.getUserById(uid)

    suspend fun getAchievements(page: String, limit: String): AchievementsResponse = apiHelper.getAchievements(page, limit)

    suspend fun getHoroscope(sign: String): HoroscopeResponse = apiHelper.getHoroscope(sign)

    /**
     * Its PurchaseResponse is the type PurchasePointsAdapter.purchaseData holds, so a page can be
     * handed to that adapter as returned.
     */
    suspend fun getPointPackages(page: String, size: String): PurchaseResponse = apiHelper.getPointPackages(page, size)

    /**
     * watchedTo is passed as given; its unit is whatever the delegate expects.
     */
    suspend fun saveLessonProgress(unitId: String, watchedTo: Long): JsonObject = apiHelper.saveLessonProgress(unitId, watchedTo)

    suspend fun subscribeCourse(id: String): CourseResponse = apiHelper.subscribeCourse(id)

    suspend fun saveDailyVideoProgress(videoId: String, watchedTo: Long): VideoProgress = apiHelper.saveDailyVideoProgress(videoId, watchedTo)

    suspend fun getCourseSubscription(id: String): CanSub = apiHelper.getCourseSubscription(id)

    suspend fun getConfig(): ConfigResponse = apiHelper.getConfig()

    suspend fun getPlans(): YourPlanResponse = apiHelper.getPlans()

    suspend fun getLiveHistory(): HistoryResponse = apiHelper.getLiveHistory()

    suspend fun getLessonQuiz(unitId: String): UnitQuizResponse = apiHelper.getLessonQuiz(unitId)

    suspend fun getUpcomingLives(): UpcomingLiveResponse = apiHelper.getUpcomingLives()

    suspend fun getQuizInteraction(lessonId: String): InteractionQuizzesResponse = apiHelper.getQuizInteraction(lessonId)

    /**
     * The only paged call here that also takes an owner id: courseId comes first, then page and
     * size.
     */
    suspend fun getCourseLessons(courseId: String, page: String, size: String): LessonResponse =
        apiHelper.getCourseLessons(courseId, page, size)

    suspend fun getFirstLesson(courseId: String): LessonResult = apiHelper.getFirstLesson(courseId)

    suspend fun getPointPurchaseHistory(page: String, size: String): PurchaseHistoryResponse = apiHelper.getPointPurchaseHistory(page, size)

    /**
     * The flag is forwarded to updateNotificationStatus, and that call's result is returned.
     */
    suspend fun updateNotificationStatus(enabled: Boolean): JsonObject = apiHelper.updateNotificationStatus(enabled)

    suspend fun getPlanDetail(planId: String): PlanResponse = apiHelper.getPlanDetail(planId)

    suspend fun getQuizResult(lessonId: String): QuizResultsResponse = apiHelper.getQuizResult(lessonId)

    /**
     * submitQuizInteraction and submitQuizAnswers both send the Answers type; this one returns raw
     * JSON, the other a QuizCompletedResponse.
     */
    suspend fun submitQuizInteraction(quizId: String, body: Answers): JsonObject = apiHelper.submitQuizInteraction(quizId, body)

    suspend fun getCourses(page: String, size: String): CourseResponse = apiHelper.getCourses(page, size)

    /**
     * Yields the same Token type as RefreshTokenService.refreshToken.
     */
    suspend fun verifyCode(phone: String, code: String): Token = apiHelper.verifyCode(phone, code)

    /**
     * Read through ApiHelper. getEntityById reads UserStore instead.
     */
    suspend fun getUserEntity(): UserEntity = apiHelper.getUserProfile()

    suspend fun subscribePlan(id: String): SubscribeResponse = apiHelper.subscribePlan(id)

    /**
     * Goes through updateUser on ApiHelper (PATCH /v1/user/me/), not UserStore. saveEntity
     * writes to UserStore.
     */
    suspend fun updateUser(user: UserEntity): UserEntity = apiHelper.updateUser(user)

    /**
     * Only the remote logout runs here; the local record stays until clearDatabase is called.
     */
    suspend fun logout() {
        apiHelper.logout()
    }

    /**
     * Writes on the calling thread.
     */
    fun saveEntity(user: UserEntity) {
        // Stores the entity as given, for example one returned by getUserEntity or updateUser.
        dbHelper.saveUser(user)
    }

    /**
     * Takes no uid, unlike setBirthday and setGender, so which record changes is up to UserStore.
     */
    fun setAvatar(avatar: String) {
        dbHelper.setAvatar(avatar)
    }

    /**
     * birthday is forwarded as a string; no format is checked here.
     */
    fun setBirthday(uid: Int, birthday: String) {
        dbHelper.setBirthday(uid, birthday)
    }

    fun setGender(uid: Int, gender: String) {
        dbHelper.setGender(uid, gender)
    }

    suspend fun submitQuizAnswers(quizId: String, body: Answers): QuizCompletedResponse = apiHelper.submitQuizAnswers(quizId, body)

    /**
     * packageId names the package and body carries PurchasePackResponse data; the reply is
     * returned as raw JSON.
     */
    suspend fun purchasePointPackage(packageId: String, body: PurchasePackResponse): JsonObject = apiHelper.purchasePointPackage(packageId, body)

    /**
     * Synchronous deleteAll on UserStore. ApiHelper.registerDevice is separate and is not called here.
     */
    fun clearDatabase() {
        // Runs on the calling thread, not as a suspend call.
        dbHelper.deleteAll()
    }

    /**
     * Unlike the other remote calls, the result is a Retrofit Call rather than a parsed body; the
     * UploadResponse comes from running that Call.
     */
    suspend fun uploadFile(file: File): Call<UploadResponse> = apiHelper.uploadAvatarFile(file)

    /**
     * The RequestBody is forwarded as given, and can be a ProgressRequestBody to receive upload
     * progress.
     */
    suspend fun uploadFileWithBody(file: File, requestBody: RequestBody): Call<UploadResponse> =
        apiHelper.uploadAvatar(file, requestBody)
}
