/*
 * Implements AppRepository on top of ApiService. Most methods pass their arguments and the
 * caller's Continuation straight through, while others first turn plain values into JsonObject
 * bodies, collect device details, or build multipart parts. Because the Continuation belongs to
 * the calling coroutine, each call returns either the result or ApiService's suspended marker
 * unchanged. registerDevice and logout map any completed result to Unit. The upload methods
 * instead return a Retrofit Call that has not been executed yet and ignore their Continuation.
 */
package com.quaribex.android.magister.api;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.repository.AppRepository;
import com.quaribex.android.magister.api.model.DeviceInformation;
import com.quaribex.android.magister.api.model.SendPhoneNumResponse;
import com.quaribex.android.magister.api.model.UploadResponse;
import com.quaribex.android.magister.achievements.AchievementsResponse;
import com.quaribex.android.magister.token.Token;
import com.quaribex.android.magister.config.ConfigResponse;
import com.quaribex.android.magister.api.model.course.CanSub;
import com.quaribex.android.magister.api.model.course.CourseResponse;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideoResponse;
import com.quaribex.android.magister.api.model.dailyvideo.VideoProgress;
import com.quaribex.android.magister.history.HistoryResponse;
import com.quaribex.android.magister.home.HomeResponse;
import com.quaribex.android.magister.horoscope.HoroscopeResponse;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResponse;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult;
import com.quaribex.android.magister.plan.dto.PlanResponse;
import com.quaribex.android.magister.plan.dto.SubscribeResponse;
import com.quaribex.android.magister.plan.dto.SwitchResponse;
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryResponse;
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse;
import com.quaribex.android.magister.purchase.dto.PurchaseResponse;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Answers;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.InteractionQuizzesResponse;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuizCompletedResponse;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.UnitQuizResponse;
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse;
import com.quaribex.android.magister.api.upload.ProgressRequestBody;
import com.quaribex.android.magister.data.api.room.user.UserEntity;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RemoteDataSource implements AppRepository {

    /**
     * The Retrofit proxy that every request here goes through; it is set once in the constructor
     * and never replaced.
     */
    private final ApiService apiService;

    public RemoteDataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    // Wraps the file body in a progress-reporting body whose listener ignores the progress.
    private RequestBody createProgressBody(File image, String type) {
        // The media type string is parsed here, but the file's bytes are read only when OkHttp
        // writes the body, not at this point.
        RequestBody body = RequestBody.Companion.create(image, MediaType.Companion.parse(type));
        return new ProgressRequestBody(body, NoopProgressListener.INSTANCE);
    }

    @Override
    public Object getPlanList(Continuation<? super ArrayList<PlanResponse>> continuation) {
        return apiService.getPlanList(continuation);
    }

    @Override
    public Object switchPlan(String planId, Continuation<? super SwitchResponse> continuation) {
        // Plan switching uses the same {"id": planId} body as getPlanDetail and subscribePlan.
        JsonObject body = new JsonObject();
        body.addProperty("id", planId);
        return apiService.switchPlan(body, continuation);
    }

    @Override
    public Object updateUser(UserEntity user, Continuation<? super UserEntity> continuation) {
        return apiService.updateUser(user, continuation);
    }

    @Override
    public Object updateNotificationStatus(boolean isEnabled, Continuation<? super JsonObject> continuation) {
        JsonObject body = new JsonObject();
        // addProperty with a boolean writes a JSON true or false, not a string.
        body.addProperty("notifications", isEnabled);
        return apiService.updateNotificationStatus(body, continuation);
    }

    // Registers this device (Firebase token, model, OS version and Android id) with the backend.
    @Override
    public Object registerDevice(Continuation<? super Unit> continuation) {
        DeviceInformation deviceInfo = new DeviceInformation();
        // The Android id is looked up before the token check, so it is read even when no request
        // follows.
        Application application = App.Companion.getInstance();
        String clientId = Settings.Secure.getString(application != null ? application
                .getContentResolver() : null, android.provider.Settings.Secure.ANDROID_ID);

        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        String token = firebaseInstanceId.getToken();
        // While no token exists yet, no device request is sent.
        if (token == null) {
            // Returning Unit directly completes the call without suspending, so the caller sees
            // success and is not told that registration was skipped.
            return Unit.INSTANCE;
        }

        deviceInfo.setFirebaseToken(token);
        // The OS name is the fixed string ANDROID, while the model and version come from
        // Build.MODEL and Build.VERSION.RELEASE.
        deviceInfo.setOsName("ANDROID");
        String modelName = Build.MODEL;
        deviceInfo.setModelName(modelName);
        String osVersion = Build.VERSION.RELEASE;
        deviceInfo.setOsVersion(osVersion);
        // The Android id from Settings.Secure is sent as the vendor id.
        deviceInfo.setVendorId(clientId);
        Object resolve = apiService.registerDevice(deviceInfo, continuation);
        // If the call suspended, the marker must be returned so the coroutine resumes the caller
        // later; otherwise the immediate result is replaced by Unit.
        return resolve == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? resolve : Unit.INSTANCE;
    }

    @Override
    public Object getQuizInteraction(String lessonId, Continuation<? super InteractionQuizzesResponse> continuation) {
        return apiService.getQuizInteraction(lessonId, continuation);
    }

    @Override
    public Object saveDailyVideoProgress(String videoId, long time, Continuation<? super VideoProgress> continuation) {
        JsonObject body = new JsonObject();
        // The time goes out as a JSON number under watched_to; for example, 125000 becomes
        // {"watched_to":125000}. Its unit is not set here.
        body.addProperty("watched_to", time);
        return apiService.saveDailyVideoProgress(videoId, body, continuation);
    }

    @Override
    public Object getPlanDetail(String planId, Continuation<? super PlanResponse> continuation) {
        JsonObject body = new JsonObject();
        // The plan id travels in a POST body, not in the path.
        body.addProperty("id", planId);
        return apiService.getPlanDetail(body, continuation);
    }

    @Override
    public Object purchasePointPackage(String packageId, PurchasePackResponse purchase, Continuation<? super JsonObject> continuation) {
        // packageId fills the {id} path segment of the point-package purchase path, and the purchase
        // object goes as the body.
        return apiService.purchasePointPackage(packageId, purchase, continuation);
    }

    @Override
    public Object requestVerificationCode(String phone, Continuation<? super SendPhoneNumResponse> continuation) {
        JsonObject body = new JsonObject();
        // Produces {"phone": phone}. The endpoint's No-Authentication header keeps the bearer
        // token off this request.
        body.addProperty("phone", phone);
        return apiService.requestVerificationCode(body, continuation);
    }

    @Override
    public Object verifyCode(String phone, String code, Continuation<? super Token> continuation) {
        // The body is {"phone": phone, "code": code}. It is also sent without a bearer
        // token, and a Token comes back.
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", code);
        return apiService.verifyCode(body, continuation);
    }

    @Override
    public Object getDailyVideo(String videoId, Continuation<? super DailyVideo> continuation) {
        return apiService.getDailyVideo(videoId, continuation);
    }

    @Override
    public Object getQuizResult(String lessonId, Continuation<? super QuizResultsResponse> continuation) {
        return apiService.getQuizResult(lessonId, continuation);
    }

    @Override
    public Object getFirstLesson(String courseId, Continuation<? super LessonResult> continuation) {
        return apiService.getFirstLesson(courseId, continuation);
    }

    @Override
    public Object getCourses(String page, String size, Continuation<? super CourseResponse> continuation) {
        return apiService.getCourses(page, size, continuation);
    }

    @Override
    public Object getHoroscope(String sign, Continuation<? super HoroscopeResponse> continuation) {
        return apiService.getHoroscope(sign, continuation);
    }

    @Override
    public Object getHome(Continuation<? super HomeResponse> continuation) {
        return apiService.getHome(continuation);
    }

    @Override
    public Object getCourseLessons(String courseId, String page, String size, Continuation<? super LessonResponse> continuation) {
        return apiService.getCourseLessons(courseId, page, size, continuation);
    }

    @Override
    public Object getUserProfile(Continuation<? super UserEntity> continuation) {
        return apiService.getUserProfile(continuation);
    }

    @Override
    public Object getPointPackages(String page, String limit, Continuation<? super PurchaseResponse> continuation) {
        // The limit argument is sent as the size query parameter.
        return apiService.getPointPackages(page, limit, continuation);
    }

    @Override
    public Object getCourseSubscription(String courseId, Continuation<? super CanSub> continuation) {
        return apiService.getCourseSubscription(courseId, continuation);
    }

    @Override
    public Object getUpcomingLives(Continuation<? super UpcomingLiveResponse> continuation) {
        return apiService.getUpcomingLives(continuation);
    }

    @Override
    public Object getConfig(Continuation<? super ConfigResponse> continuation) {
        return apiService.getConfig(continuation);
    }

    @Override
    public Object submitQuizInteraction(String quizId, Answers answers, Continuation<? super JsonObject> continuation) {
        return apiService.submitQuizInteraction(quizId, answers, continuation);
    }

    @Override
    public Object getPointPurchaseHistory(String page, String size, Continuation<? super PurchaseHistoryResponse> continuation) {
        return apiService.getPointPurchaseHistory(page, size, continuation);
    }

    @Override
    public Object getAchievements(String page, String size, Continuation<? super AchievementsResponse> continuation) {
        return apiService.getAchievements(page, size, continuation);
    }

    @Override
    public Object submitQuizAnswers(String unitQuizId, Answers answers, Continuation<? super QuizCompletedResponse> continuation) {
        return apiService.submitQuizAnswers(unitQuizId, answers, continuation);
    }

    @Override
    public Object logout(Continuation<? super Unit> continuation) {
        Object resolve = apiService.logout(continuation);
        // Follows the same pattern as registerDevice: the suspended marker is passed up, and any
        // other result becomes Unit.
        return resolve == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? resolve : Unit.INSTANCE;
    }

    @Override
    public Object getDailyVideos(String page, String size, Continuation<? super DailyVideoResponse> continuation) {
        return apiService.getDailyVideos(page, size, continuation);
    }

    @Override
    public Object getPlans(Continuation<? super com.quaribex.android.magister.core.source.api.model.yourplan.YourPlanResponse> continuation) {
        return apiService.getPlans(continuation);
    }

    @Override
    public Object subscribeCourse(String courseId, Continuation<? super CourseResponse> continuation) {
        return apiService.subscribeCourse(courseId, continuation);
    }

    @Override
    public Object uploadAvatar(File image, RequestBody imageRequestBody, Continuation<? super retrofit2.Call<UploadResponse>> continuation) {
        // The caller's body is used as is. The File only supplies the filename in the part's
        // Content-Disposition, under the form field file.
        MultipartBody.Part imagePart = MultipartBody.Part.Companion.createFormData("file", image.getName(), imageRequestBody);
        // The media_type part carries the text USER_AVATAR, labelled as multipart/form-data.
        RequestBody typeRequestBody = RequestBody.Companion.create("USER_AVATAR", MediaType.Companion.parse("multipart/form-data"));
        // The continuation is never used, and the returned Call has not run, so the upload happens
        // only when the caller executes or enqueues it.
        return apiService.uploadAvatar(imagePart, typeRequestBody);
    }

    @Override
    public Object uploadAvatarFile(File imageFile, Continuation<? super retrofit2.Call<UploadResponse>> continuation) {
        RequestBody requestBody = createProgressBody(imageFile, "image/*");
        MultipartBody.Part imagePart = MultipartBody.Part.Companion.createFormData("file", imageFile.getName(), requestBody);
        RequestBody typeRequestBody = RequestBody.Companion.create("USER_AVATAR", MediaType.Companion.parse("multipart/form-data"));
        // Sends the same two parts as uploadAvatar, so the server receives an identical request
        // shape.
        return apiService.uploadAvatar(imagePart, typeRequestBody);
    }

    @Override
    public Object subscribePlan(String planId, Continuation<? super SubscribeResponse> continuation) {
        JsonObject body = new JsonObject();
        // Sends {"id": planId} to /v1/plan/subscribe/.
        body.addProperty("id", planId);
        return apiService.subscribePlan(body, continuation);
    }

    @Override
    public Object getLessonQuiz(String id, Continuation<? super UnitQuizResponse> continuation) {
        // The id fills the unit_id placeholder of the lesson quiz path.
        return apiService.getLessonQuiz(id, continuation);
    }

    @Override
    public Object getLiveHistory(Continuation<? super HistoryResponse> continuation) {
        return apiService.getLiveHistory(continuation);
    }

    @Override
    public Object saveLessonProgress(String unitId, long seekTo, Continuation<? super JsonObject> continuation) {
        JsonObject body = new JsonObject();
        // Uses the same watched_to key as daily videos, but posts to the lesson progress path and
        // gets a raw JsonObject back.
        body.addProperty("watched_to", seekTo);
        return apiService.saveLessonProgress(unitId, body, continuation);
    }

}
