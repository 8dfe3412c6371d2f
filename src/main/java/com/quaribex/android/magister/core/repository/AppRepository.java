package com.quaribex.android.magister.core.repository;

import com.quaribex.android.magister.core.source.ApiHelper;
import com.quaribex.android.magister.repository.UserStore;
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
import com.quaribex.android.magister.core.source.api.model.plan.PlanResponse;
import com.quaribex.android.magister.plan.dto.SubscribeResponse;
import com.quaribex.android.magister.plan.dto.SwitchResponse;
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryResponse;
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse;
import com.quaribex.android.magister.purchase.dto.PurchaseResponse;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.UnitQuizResponse;
import com.quaribex.android.magister.token.Token;
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse;
import com.quaribex.android.magister.core.source.api.model.yourplan.YourPlanResponse;
import com.quaribex.android.magister.data.api.room.user.UserEntity;

import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/**
 * Delegates each call to ApiHelper or UserStore. Object-returning methods follow the Continuation
 * convention: they return either a result or the suspension marker, passed straight from the
 * delegate, so callers must handle both.
 */
public final class AppRepository {
   private final ApiHelper apiHelper;
   private final UserStore dbHelper;

   /**
    * Both collaborators are stored as given, with no null check.
    */
   public AppRepository(ApiHelper apiHelper, UserStore dbHelper) {
      super();
      this.apiHelper = apiHelper;
      this.dbHelper = dbHelper;
   }

   /**
    * The delegate's own result is dropped once it completes. Only Unit is returned.
    */
   public final Object clearCache(Continuation<? super Unit> continuation) {
      Object result = this.apiHelper.clearCache(continuation);
      // hand the suspension marker back to the caller while the call is still running
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object getAbsences(String entryId, String period, Continuation<? super AchievementsResponse> continuation) {
      return this.apiHelper.getReportByKey(entryId, period, continuation);
   }

   public final Object getAttendance(String section, Continuation<? super SubscribeResponse> continuation) {
      return this.apiHelper.getCourseByName(section, continuation);
   }

   public final Object getBadges(String key, Continuation<? super DailyVideo> continuation) {
      return this.apiHelper.getHistoryByKey(key, continuation);
   }

   public final Object getCalendar(Continuation<? super HoroscopeResponse> continuation) {
      return this.apiHelper.getCurrentSession(continuation);
   }

   public final Object getClasses(Continuation<? super Token> continuation) {
      return this.apiHelper.getAllEntries(continuation);
   }

   public final Object getCourseDetails(String courseId, Continuation<? super CourseResponse> continuation) {
      return this.apiHelper.getEntryDetails(courseId, continuation);
   }

   /**
    * Reads UserStore synchronously on the calling thread. The continuation is unused, so this
    * never suspends and returns whatever getUserById gives.
    */
   public final Object getEntityById(int uid, Continuation<? super UserEntity> continuation) {
      return this.dbHelper.getUserById(uid);
   }

   public final Object getExams(String entryId, String afterId, Continuation<? super QuizCompletedResponse> continuation) {
      return this.apiHelper.getExamsByKey(entryId, afterId, continuation);
   }

   public final Object getFiles(String courseId, Continuation<? super CanSub> continuation) {
      return this.apiHelper.getNotesByKey(courseId, continuation);
   }

   public final Object getGradeReport(String entryId, String maxResults, Continuation<? super InteractionQuizzesResponse> continuation) {
      return this.apiHelper.getHomeworkByKey(entryId, maxResults, continuation);
   }

   /**
    * lastSeenId is forwarded as a long. The other key arguments in this class are Strings.
    */
   public final Object getHomework(String entryOrSectionId, long lastSeenId, Continuation<? super com.google.gson.l> continuation) {
      return this.apiHelper.getNotificationsSince(entryOrSectionId, lastSeenId, continuation);
   }

   public final Object getLessons(String section, Continuation<? super LessonResult> continuation) {
      return this.apiHelper.getSubjectByKey(section, continuation);
   }

   public final Object getMessage(String entryId, long recordId, Continuation<? super VideoProgress> continuation) {
      return this.apiHelper.getRecordByIdAndTime(entryId, recordId, continuation);
   }

   public final Object getNews(String query, Continuation<? super HomeResponse> continuation) {
      return this.apiHelper.getTeacherByKey(query, continuation);
   }

   public final Object getNotifications(Continuation<? super HistoryResponse> continuation) {
      return this.apiHelper.getStudentInfo(continuation);
   }

   public final Object getPlan(Continuation<? super YourPlanResponse> continuation) {
      return this.apiHelper.getSettings(continuation);
   }

   public final Object getPlanInfo(Continuation<? super ArrayList<PlanResponse>> continuation) {
      return this.apiHelper.getNewsFeed(continuation);
   }

   public final Object getPoints(String maxResults, Continuation<? super PurchaseHistoryResponse> continuation) {
      return this.apiHelper.getTimetableByKey(maxResults, continuation);
   }

   public final Object getPreferences(Continuation<? super ConfigResponse> continuation) {
      return this.apiHelper.getSchoolInfo(continuation);
   }

   public final Object getQuizzes(String query, Continuation<? super QuizResultsResponse> continuation) {
      return this.apiHelper.getProfileByName(query, continuation);
   }

   public final Object getResources(String section, String subjectId, String type, Continuation<? super LessonResponse> continuation) {
      return this.apiHelper.getScheduleByRange(section, subjectId, type, continuation);
   }

   public final Object getRooms(String entryId, Continuation<? super SwitchResponse> continuation) {
      return this.apiHelper.getLessonsByKey(entryId, continuation);
   }

   public final Object getSchool(String entryId, String week, Continuation<? super UpcomingLiveResponse> continuation) {
      return this.apiHelper.getAttendanceByKey(entryId, week, continuation);
   }

   /**
    * The flag is forwarded to setSyncEnabled, and that call's result is returned.
    */
   public final Object getSettings(boolean folder, Continuation<? super com.google.gson.l> continuation) {
      return this.apiHelper.setSyncEnabled(folder, continuation);
   }

   public final Object getStudent(String id, Continuation<? super PlanResponse> continuation) {
      return this.apiHelper.getEntryById(id, continuation);
   }

   public final Object getSubjects(String key, Continuation<? super UnitQuizResponse> continuation) {
      return this.apiHelper.getGradesByKey(key, continuation);
   }

   public final Object getSync(String key, Answers body, Continuation<? super com.google.gson.l> continuation) {
      return this.apiHelper.updateProfile(key, body, continuation);
   }

   public final Object getTeachers(String version, String subject, Continuation<? super CourseResponse> continuation) {
      return this.apiHelper.getAbsencesByKey(version, subject, continuation);
   }

   public final Object getTimetable(String entryId, String lockerId, Continuation<? super DailyVideoResponse> continuation) {
      return this.apiHelper.getSettingValue(entryId, lockerId, continuation);
   }

   /**
    * Read through ApiHelper. getEntityById reads UserStore instead.
    */
   public final Object getUserEntity(Continuation<? super UserEntity> continuation) {
      return this.apiHelper.getCurrentUser(continuation);
   }

   public final Object getUserProfile(String lessonId, Continuation<? super SendPhoneNumResponse> continuation) {
      return this.apiHelper.getPeriodByKey(lessonId, continuation);
   }

   /**
    * Goes through saveUserRecord on ApiHelper, not UserStore. saveEntity writes to UserStore.
    */
   public final Object insertEntity(UserEntity user, Continuation<? super UserEntity> continuation) {
      return this.apiHelper.saveUserRecord(user, continuation);
   }

   public final Object logout(Continuation<? super Unit> continuation) {
      Object result = this.apiHelper.logout(continuation);
      // hand the suspension marker back to the caller while the call is still running
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Writes synchronously on the calling thread and always returns Unit, never the suspension
    * marker. The continuation is unused.
    */
   public final Object saveEntity(UserEntity user, Continuation<? super Unit> continuation) {
      this.dbHelper.saveUser(user);
      Unit var10000 = Unit.INSTANCE;
      return var10000;
   }

   /**
    * Takes no uid, unlike setBirthday and setGender, so which record changes is up to UserStore.
    */
   public final void setAvatar(String avatar) {
      this.dbHelper.setAvatar(avatar);
   }

   /**
    * This setter and setGender return nothing and run on the calling thread.
    */
   public final void setBirthday(int uid, String birthday) {
      this.dbHelper.setBirthday(uid, birthday);
   }

   public final void setGender(int uid, String gender) {
      this.dbHelper.setGender(uid, gender);
   }

   /**
    * Both arguments are forwarded unchanged to getProfileUpdate.
    */
   public final Object updateProfile(String maxResults, PurchasePackResponse body, Continuation<? super PurchaseResponse> continuation) {
      return this.apiHelper.getProfileUpdate(maxResults, body, continuation);
   }

   public final Object updateSettings(String file, PurchasePackResponse body, Continuation<? super com.google.gson.l> continuation) {
      return this.apiHelper.updateEntry(file, body, continuation);
   }

   /**
    * Synchronous deleteAll on UserStore. ApiHelper.clearCache is separate and is not called here.
    */
   public final void clearDatabase() {
      this.dbHelper.deleteAll();
   }

   /**
    * Passes only the File. uploadFileWithBody also hands over a RequestBody.
    */
   public final Object uploadFile(File file, Continuation<? super j.d_2<UploadResponse>> continuation) {
      return this.apiHelper.downloadAvatar(file, continuation);
   }

   /**
    * The RequestBody is forwarded as given, and can be a ProgressRequestBody to receive upload
    * progress.
    */
   public final Object uploadFileWithBody(File file, RequestBody requestBody, Continuation<? super j.d_2<UploadResponse>> continuation) {
      return this.apiHelper.uploadAvatar(file, requestBody, continuation);
   }
}
