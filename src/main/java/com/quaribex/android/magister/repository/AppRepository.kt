/*
 * Declares the app's server operations as suspend functions, so each is called from a coroutine
 * and returns once its response is ready. Results come as typed response models, as a raw Gson
 * JsonObject whose fields the caller reads itself, as UserEntity for profile calls, or, for avatar
 * uploads, as a Retrofit Call. Paged lists take page and size as strings.
 */
package com.quaribex.android.magister.repository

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
import com.quaribex.android.magister.token.Token
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse
import java.io.File
import okhttp3.RequestBody
import retrofit2.Call

/**
 * The remote calls, implemented by RemoteDataSource. Kotlin callers see plain suspend functions.
 */
interface AppRepository {
    /**
     * Returns a mutable ArrayList, so a caller may change the list it receives.
     */
    suspend fun getPlanList(): ArrayList<PlanResponse>

    suspend fun switchPlan(id: String): SwitchResponse

    /**
     * Takes and returns a whole UserEntity, the same type getUserProfile returns.
     */
    suspend fun updateUser(userEntity: UserEntity): UserEntity

    /**
     * The server's reply comes back unparsed as a JsonObject.
     */
    suspend fun updateNotificationStatus(enabled: Boolean): JsonObject

    /**
     * Completes with Unit, so the caller only learns whether the registration finished or failed
     * with an exception.
     */
    suspend fun registerDevice()

    suspend fun getQuizInteraction(lessonId: String): InteractionQuizzesResponse

    suspend fun saveDailyVideoProgress(id: String, time: Long): VideoProgress

    suspend fun getPlanDetail(id: String): PlanResponse

    /**
     * Takes the package id and a PurchasePackResponse together; the reply is a raw JsonObject.
     */
    suspend fun purchasePointPackage(id: String, purchasePackResponse: PurchasePackResponse): JsonObject

    suspend fun requestVerificationCode(phone: String): SendPhoneNumResponse

    /**
     * Uses the same phone string as requestVerificationCode, plus the code, and returns a Token.
     */
    suspend fun verifyCode(phone: String, code: String): Token

    suspend fun getDailyVideo(videoId: String): DailyVideo

    suspend fun getQuizResult(lessonId: String): QuizResultsResponse

    /**
     * Returns a single LessonResult, whereas getCourseLessons returns a page of lessons as
     * LessonResponse.
     */
    suspend fun getFirstLesson(courseId: String): LessonResult

    suspend fun getCourses(page: String, size: String): CourseResponse

    suspend fun getHoroscope(sign: String): HoroscopeResponse

    suspend fun getHome(): HomeResponse

    /**
     * Page and size are plain strings, so their format is whatever the implementation expects.
     */
    suspend fun getCourseLessons(courseId: String, page: String, size: String): LessonResponse

    suspend fun getUserProfile(): UserEntity

    suspend fun getPointPackages(page: String, size: String): PurchaseResponse

    suspend fun getCourseSubscription(courseId: String): CanSub

    suspend fun getUpcomingLives(): UpcomingLiveResponse

    suspend fun getConfig(): ConfigResponse

    /**
     * Returns a raw JsonObject, while submitQuizAnswers, taking the same id and Answers types,
     * returns a parsed QuizCompletedResponse.
     */
    suspend fun submitQuizInteraction(id: String, answers: Answers): JsonObject

    suspend fun getPointPurchaseHistory(page: String, size: String): PurchaseHistoryResponse

    suspend fun getAchievements(page: String, size: String): AchievementsResponse

    suspend fun submitQuizAnswers(id: String, answers: Answers): QuizCompletedResponse

    /**
     * Completes with Unit; a failure reaches the caller as an exception resumed through the
     * continuation.
     */
    suspend fun logout()

    suspend fun getDailyVideos(page: String, size: String): DailyVideoResponse

    suspend fun getPlans(): YourPlanResponse

    /**
     * Returns a CourseResponse, the same type as getCourses, while getCourseSubscription returns
     * CanSub for one course.
     */
    suspend fun subscribeCourse(courseId: String): CourseResponse

    /**
     * The file and the request body are separate parameters, so callers must supply both and keep
     * them consistent.
     */
    suspend fun uploadAvatar(file: File, body: RequestBody): Call<UploadResponse>

    /**
     * Takes only the file, unlike uploadAvatar, which also needs a prepared RequestBody.
     */
    suspend fun uploadAvatarFile(file: File): Call<UploadResponse>

    suspend fun subscribePlan(planId: String): SubscribeResponse

    suspend fun getLessonQuiz(unitId: String): UnitQuizResponse

    suspend fun getLiveHistory(): HistoryResponse

    /**
     * watchedTo is a Long, like the time of saveDailyVideoProgress; the reply is a raw JsonObject.
     */
    suspend fun saveLessonProgress(unitId: String, watchedTo: Long): JsonObject
}
