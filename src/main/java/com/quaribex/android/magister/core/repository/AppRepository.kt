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
    suspend fun clearCache() {
        apiHelper.clearCache()
    }

    suspend fun getAbsences(entryId: String, period: String): DailyVideoResponse = apiHelper.getReportByKey(entryId, period)

    suspend fun getAttendance(section: String): SendPhoneNumResponse = apiHelper.getCourseByName(section)

    suspend fun getBadges(key: String): DailyVideo = apiHelper.getHistoryByKey(key)

    suspend fun getCalendar(): HomeResponse = apiHelper.getCurrentSession()

    suspend fun getClasses(): ArrayList<PlanResponse> = apiHelper.getAllEntries()

    suspend fun getCourseDetails(courseId: String): SwitchResponse = apiHelper.getEntryDetails(courseId)

    /**
     * Reads UserStore on the calling thread. getUserEntity reads the server instead.
     */
    fun getEntityById(uid: Int): UserEntity? = dbHelper.getUserById(uid)

    suspend fun getExams(page: String, limit: String): AchievementsResponse = apiHelper.getExamsByKey(page, limit)

    suspend fun getFiles(sign: String): HoroscopeResponse = apiHelper.getNotesByKey(sign)

    suspend fun getGradeReport(page: String, size: String): PurchaseResponse = apiHelper.getHomeworkByKey(page, size)

    suspend fun getHomework(unitId: String, watchedTo: Long): JsonObject = apiHelper.getNotificationsSince(unitId, watchedTo)

    suspend fun getLessons(id: String): CourseResponse = apiHelper.getSubjectByKey(id)

    suspend fun getMessage(videoId: String, watchedTo: Long): VideoProgress = apiHelper.getRecordByIdAndTime(videoId, watchedTo)

    suspend fun getNews(id: String): CanSub = apiHelper.getTeacherByKey(id)

    suspend fun getNotifications(): ConfigResponse = apiHelper.getStudentInfo()

    suspend fun getPlan(): YourPlanResponse = apiHelper.getSettings()

    suspend fun getPlanInfo(): HistoryResponse = apiHelper.getNewsFeed()

    suspend fun getPoints(unitId: String): UnitQuizResponse = apiHelper.getTimetableByKey(unitId)

    suspend fun getPreferences(): UpcomingLiveResponse = apiHelper.getSchoolInfo()

    suspend fun getQuizzes(lessonId: String): InteractionQuizzesResponse = apiHelper.getProfileByName(lessonId)

    suspend fun getResources(courseId: String, page: String, size: String): LessonResponse =
        apiHelper.getScheduleByRange(courseId, page, size)

    suspend fun getRooms(courseId: String): LessonResult = apiHelper.getLessonsByKey(courseId)

    suspend fun getSchool(page: String, size: String): PurchaseHistoryResponse = apiHelper.getAttendanceByKey(page, size)

    /**
     * The flag is forwarded to setSyncEnabled, and that call's result is returned.
     */
    suspend fun getSettings(enabled: Boolean): JsonObject = apiHelper.setSyncEnabled(enabled)

    suspend fun getStudent(planId: String): PlanResponse = apiHelper.getEntryById(planId)

    suspend fun getSubjects(lessonId: String): QuizResultsResponse = apiHelper.getGradesByKey(lessonId)

    suspend fun getSync(quizId: String, body: Answers): JsonObject = apiHelper.updateProfile(quizId, body)

    suspend fun getTeachers(academicYear: String, cycle: String): CourseResponse = apiHelper.getAbsencesByKey(academicYear, cycle)

    suspend fun getTimetable(phone: String, code: String): Token = apiHelper.getSettingValue(phone, code)

    /**
     * Read through ApiHelper. getEntityById reads UserStore instead.
     */
    suspend fun getUserEntity(): UserEntity = apiHelper.getCurrentUser()

    suspend fun getUserProfile(id: String): SubscribeResponse = apiHelper.getPeriodByKey(id)

    /**
     * Goes through saveUserRecord on ApiHelper (PATCH /v1/user/me/), not UserStore. saveEntity
     * writes to UserStore.
     */
    suspend fun insertEntity(user: UserEntity): UserEntity = apiHelper.saveUserRecord(user)

    suspend fun logout() {
        apiHelper.logout()
    }

    /**
     * Writes on the calling thread.
     */
    fun saveEntity(user: UserEntity) {
        dbHelper.saveUser(user)
    }

    /**
     * Takes no uid, unlike setBirthday and setGender, so which record changes is up to UserStore.
     */
    fun setAvatar(avatar: String) {
        dbHelper.setAvatar(avatar)
    }

    fun setBirthday(uid: Int, birthday: String) {
        dbHelper.setBirthday(uid, birthday)
    }

    fun setGender(uid: Int, gender: String) {
        dbHelper.setGender(uid, gender)
    }

    suspend fun updateProfile(quizId: String, body: Answers): QuizCompletedResponse = apiHelper.getProfileUpdate(quizId, body)

    suspend fun updateSettings(packageId: String, body: PurchasePackResponse): JsonObject = apiHelper.updateEntry(packageId, body)

    /**
     * Synchronous deleteAll on UserStore. ApiHelper.clearCache is separate and is not called here.
     */
    fun clearDatabase() {
        dbHelper.deleteAll()
    }

    suspend fun uploadFile(file: File): Call<UploadResponse> = apiHelper.downloadAvatar(file)

    /**
     * The RequestBody is forwarded as given, and can be a ProgressRequestBody to receive upload
     * progress.
     */
    suspend fun uploadFileWithBody(file: File, requestBody: RequestBody): Call<UploadResponse> =
        apiHelper.uploadAvatar(file, requestBody)
}
