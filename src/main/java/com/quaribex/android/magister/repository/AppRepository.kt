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
    suspend fun getAllEntries(): ArrayList<PlanResponse>

    suspend fun getEntryDetails(id: String): SwitchResponse

    suspend fun saveUserRecord(userEntity: UserEntity): UserEntity

    suspend fun setSyncEnabled(enabled: Boolean): JsonObject

    /**
     * Completes with Unit, so the caller only learns whether clearing finished or failed with an
     * exception.
     */
    suspend fun clearCache()

    suspend fun getProfileByName(name: String): InteractionQuizzesResponse

    suspend fun getRecordByIdAndTime(id: String, time: Long): VideoProgress

    suspend fun getEntryById(id: String): PlanResponse

    suspend fun updateEntry(id: String, purchasePackResponse: PurchasePackResponse): JsonObject

    suspend fun getCourseByName(name: String): SendPhoneNumResponse

    suspend fun getSettingValue(key: String, defaultValue: String): Token

    suspend fun getHistoryByKey(key: String): DailyVideo

    suspend fun getGradesByKey(key: String): QuizResultsResponse

    suspend fun getLessonsByKey(key: String): LessonResult

    suspend fun getAbsencesByKey(key: String, field: String): CourseResponse

    suspend fun getNotesByKey(key: String): HoroscopeResponse

    suspend fun getCurrentSession(): HomeResponse

    /**
     * The range bounds are plain strings, so their format is whatever the implementation expects;
     * nothing here checks that from precedes to.
     */
    suspend fun getScheduleByRange(key: String, from: String, to: String): LessonResponse

    suspend fun getCurrentUser(): UserEntity

    suspend fun getHomeworkByKey(key: String, field: String): PurchaseResponse

    suspend fun getTeacherByKey(key: String): CanSub

    suspend fun getSchoolInfo(): UpcomingLiveResponse

    suspend fun getStudentInfo(): ConfigResponse

    suspend fun updateProfile(id: String, answers: Answers): JsonObject

    suspend fun getAttendanceByKey(key: String, field: String): PurchaseHistoryResponse

    suspend fun getExamsByKey(key: String, field: String): AchievementsResponse

    suspend fun getProfileUpdate(id: String, answers: Answers): QuizCompletedResponse

    /**
     * Completes with Unit; a failure reaches the caller as an exception resumed through the
     * continuation.
     */
    suspend fun logout()

    suspend fun getReportByKey(key: String, field: String): DailyVideoResponse

    suspend fun getSettings(): YourPlanResponse

    suspend fun getSubjectByKey(key: String): CourseResponse

    /**
     * The file and the request body are separate parameters, so callers must supply both and keep
     * them consistent.
     */
    suspend fun uploadAvatar(file: File, body: RequestBody): Call<UploadResponse>

    suspend fun downloadAvatar(file: File): Call<UploadResponse>

    suspend fun getPeriodByKey(key: String): SubscribeResponse

    suspend fun getTimetableByKey(key: String): UnitQuizResponse

    suspend fun getNewsFeed(): HistoryResponse

    suspend fun getNotificationsSince(key: String, since: Long): JsonObject
}
