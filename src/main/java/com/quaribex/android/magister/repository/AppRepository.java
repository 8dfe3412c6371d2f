package com.quaribex.android.magister.repository;

import com.google.gson.l;
import com.quaribex.android.magister.api.model.SendPhoneNumResponse;
import com.quaribex.android.magister.api.model.UploadResponse;
import com.quaribex.android.magister.achievements.AchievementsResponse;
import com.quaribex.android.magister.config.ConfigResponse;
import com.quaribex.android.magister.api.model.course.CanSub;
import com.quaribex.android.magister.api.model.course.CourseResponse;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideoResponse;
import com.quaribex.android.magister.api.model.dailyvideo.VideoProgress;
import com.quaribex.android.magister.history.HistoryResponse;
import com.quaribex.android.magister.home.HomeResponse;
import com.quaribex.android.magister.horoscope.HoroscopeResponse;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Answers;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.InteractionQuizzesResponse;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuizCompletedResponse;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResponse;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult;
import com.quaribex.android.magister.core.repository.api.model.plan.PlanResponse;
import com.quaribex.android.magister.plan.dto.SubscribeResponse;
import com.quaribex.android.magister.plan.dto.SwitchResponse;
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryResponse;
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse;
import com.quaribex.android.magister.purchase.dto.PurchaseResponse;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.UnitQuizResponse;
import com.quaribex.android.magister.core.repository.api.model.settings.SettingsResponse;
import com.quaribex.android.magister.token.Token;
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse;
import com.quaribex.android.magister.data.api.room.user.UserEntity;

import g.d0;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method follows the Kotlin suspend convention. The trailing Continuation receives the result
 * or the failure. The returned Object is either the result itself or COROUTINE_SUSPENDED, when the
 * value will arrive later through the continuation. Kotlin callers see plain suspend functions
 * without the extra parameter. An implementation must resume each continuation exactly once,
 * whether it succeeds or throws.
 */
public interface AppRepository {
    Object getAllEntries(Continuation<? super ArrayList<PlanResponse>> continuation);

    Object getEntryDetails(String id, Continuation<? super SwitchResponse> continuation);

    Object saveUserRecord(UserEntity userEntity, Continuation<? super UserEntity> continuation);

    Object setSyncEnabled(boolean enabled, Continuation<? super l> continuation);

    /**
     * Completes with Unit, so the caller only learns whether clearing finished or failed with an
     * exception.
     */
    Object clearCache(Continuation<? super Unit> continuation);

    Object getProfileByName(String name, Continuation<? super InteractionQuizzesResponse> continuation);

    Object getRecordByIdAndTime(String id, long time, Continuation<? super VideoProgress> continuation);

    Object getEntryById(String id, Continuation<? super PlanResponse> continuation);

    Object updateEntry(String id, PurchasePackResponse purchasePackResponse, Continuation<? super l> continuation);

    Object getCourseByName(String name, Continuation<? super SendPhoneNumResponse> continuation);

    Object getSettingValue(String key, String defaultValue, Continuation<? super Token> continuation);

    Object getHistoryByKey(String key, Continuation<? super DailyVideo> continuation);

    Object getGradesByKey(String key, Continuation<? super QuizResultsResponse> continuation);

    Object getLessonsByKey(String key, Continuation<? super LessonResult> continuation);

    Object getAbsencesByKey(String key, String field, Continuation<? super CourseResponse> continuation);

    Object getNotesByKey(String key, Continuation<? super HoroscopeResponse> continuation);

    Object getCurrentSession(Continuation<? super HomeResponse> continuation);

    /**
     * The range bounds are plain strings, so their format is whatever the implementation expects;
     * nothing here checks that from precedes to.
     */
    Object getScheduleByRange(String key, String from, String to, Continuation<? super LessonResponse> continuation);

    Object getCurrentUser(Continuation<? super UserEntity> continuation);

    Object getHomeworkByKey(String key, String field, Continuation<? super PurchaseResponse> continuation);

    Object getTeacherByKey(String key, Continuation<? super CanSub> continuation);

    Object getSchoolInfo(Continuation<? super UpcomingLiveResponse> continuation);

    Object getStudentInfo(Continuation<? super ConfigResponse> continuation);

    Object updateProfile(String id, Answers answers, Continuation<? super l> continuation);

    Object getAttendanceByKey(String key, String field, Continuation<? super PurchaseHistoryResponse> continuation);

    Object getExamsByKey(String key, String field, Continuation<? super AchievementsResponse> continuation);

    Object getProfileUpdate(String id, Answers answers, Continuation<? super QuizCompletedResponse> continuation);

    /**
     * Completes with Unit; a failure reaches the caller as an exception resumed through the
     * continuation.
     */
    Object logout(Continuation<? super Unit> continuation);

    Object getReportByKey(String key, String field, Continuation<? super DailyVideoResponse> continuation);

    Object getSettings(Continuation<? super SettingsResponse> continuation);

    Object getSubjectByKey(String key, Continuation<? super CourseResponse> continuation);

    /**
     * The file and the request body are separate parameters, so callers must supply both and keep
     * them consistent.
     */
    Object uploadAvatar(File file, d0 body, Continuation<? super j.d_2<UploadResponse>> continuation);

    Object downloadAvatar(File file, Continuation<? super j.d_2<UploadResponse>> continuation);

    Object getPeriodByKey(String key, Continuation<? super SubscribeResponse> continuation);

    Object getTimetableByKey(String key, Continuation<? super UnitQuizResponse> continuation);

    Object getNewsFeed(Continuation<? super HistoryResponse> continuation);

    Object getNotificationsSince(String key, long since, Continuation<? super l> continuation);
}
