package com.quaribex.android.magister.api;

import com.google.gson.JsonObject;

import g.d0;
import g.z;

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
import com.quaribex.android.magister.core.repository.api.model.plan.PlanResponse;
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
import com.quaribex.android.magister.data.api.room.user.UserEntity;

import j.a0.k;
import j.a0.n;
import j.a0.o;
import j.a0.q;
import j.a0.s;
import j.a0.t;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Backend endpoints. Every method except uploadAvatar takes a Continuation and suspends. Nearly
 * all of them send Accept and Content-Type headers with version=1.0.
 */
public interface ApiService {

    /***** USER *****/
    @j.a0.f_2("/v1/user/me/")
    @j.a0.k({"Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0"})
    Object getUserProfile(Continuation<? super UserEntity> continuation);

    /**
     * Same path as getUserProfile; the user object goes as the request body, and the updated user
     * comes back.
     */
    @n("/v1/user/me/")
    @j.a0.k({"Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0"})
    Object updateUser(@j.a0.a UserEntity body, Continuation<? super
            UserEntity> continuation);

    /**
     * Any response content is dropped; callers only receive Unit.
     */
    @o("/v1/user/me/device/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object registerDevice(@j.a0.a DeviceInformation deviceInformation, Continuation<? super Unit> continuation);

    @o("/v1/user/notification/status/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object updateNotificationStatus(@j.a0.a JsonObject body, Continuation<? super JsonObject> continuation);

    /***** AUTH *****/
    @j.a0.k({"Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0",
            "No-Authentication: true"})
    @o("/v1/auth/verify-mobile/")
    Object requestVerificationCode(@j.a0.a JsonObject phoneNum, Continuation<? super SendPhoneNumResponse> continuation);

    /**
     * The No-Authentication header makes AuthInterceptor send no bearer token, as on
     * verify-mobile, since the caller has no token before this returns.
     */
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json",
            "No-Authentication: true"})
    @o("/v1/auth/verify-code/")
    Object verifyCode(@j.a0.a JsonObject phoneNum, Continuation<? super Token> continuation);

    /**
     * No body; the stored token is attached as on other calls.
     */
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @o("/v1/auth/logout/")
    Object logout(Continuation<? super Unit> continuation);


    /***** PLANS *****/
    @j.a0.f_2("/v1/plan/lists/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPlanList(Continuation<? super ArrayList<PlanResponse>> continuation);

    /**
     * Takes the {"id": ...} JSON body built in RemoteDataSource, as do switch and subscribe.
     */
    @o("/v1/plan/detail/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPlanDetail(@j.a0.a JsonObject periodId, Continuation<? super PlanResponse> continuation);

    @o("/v1/plan/switch/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object switchPlan(@j.a0.a JsonObject periodId, Continuation<? super SwitchResponse> continuation);

    @o("/v1/plan/subscribe/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object subscribePlan(@j.a0.a JsonObject body, Continuation<? super SubscribeResponse> continuation);

    /**
     * This PlanResponse is the planinfo type, fully qualified because the plan-package
     * PlanResponse is already imported.
     */
    @j.a0.f_2("/v1/plan/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPlans(Continuation<? super com.quaribex.android.magister.core.repository.api.model.planinfo.PlanResponse> continuation);

    /***** PURCHASE *****/
    @j.a0.f_2("/v1/shop/GOOGLE/point-package")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPointPackages(@t("page") String page, @t("size") String size, Continuation<? super PurchaseResponse> continuation);

    /**
     * The {id} placeholder is filled from bodyPart, and the purchase pack goes as the body.
     */
    @k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @o("v1/shop/google/point-package/{id}/purchase/")
    Object uploadAvatarWithBody(@s("id") String bodyPart,
                                @j.a0.a PurchasePackResponse points,
                                Continuation<? super JsonObject> continuation);

    /**
     * Paged: page and size are query strings.
     */
    @j.a0.f_2("/v1/shop/point-package/history/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPointPurchaseHistory(@t("page") String page, @t("size") String size, Continuation<? super PurchaseHistoryResponse> continuation);

    /***** COURSE *****/
    @j.a0.f_2("/v1/course/{id}/lesson")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getCourseLessons(@s("id") String id,
                            @t("page") String page,
                            @t("size") String size,
                            Continuation<? super LessonResponse> continuation);

    /**
     * This shares its path with subscribeCourse. This one returns CanSub, while subscribeCourse
     * returns CourseResponse.
     */
    @j.a0.f_2("/v1/course/{id}/subscribe/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getCourseSubscription(@s("id") String id, Continuation<? super CanSub> continuation);

    /**
     * Returns the first lesson of the course named by {id}.
     */
    @j.a0.f_2("/v1/course/{id}/lesson/first")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getFirstLesson(@s("id") String id, Continuation<? super LessonResult> continuation);

    /**
     * Paged listing: page and size are query strings.
     */
    @j.a0.f_2("/v1/course/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getCourses(@t("page") String page, @t("size") String size, Continuation<? super CourseResponse> continuation);

    /**
     * Same path as getCourseSubscription; the method annotation decides which call is made.
     */
    @o("/v1/course/{id}/subscribe/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object subscribeCourse(@s("id") String id, Continuation<? super CourseResponse> continuation);

    @j.a0.f_2("/v1/lesson/{id}/quiz/interaction")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getQuizInteraction(@s("id") String id, Continuation<? super InteractionQuizzesResponse> continuation);

    @j.a0.f_2("/v1/lesson/{unit_id}/quiz/lesson")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getLessonQuiz(@s("unit_id") String unit_id,
                         Continuation<? super UnitQuizResponse> continuation);

    @j.a0.f_2("/v1/lesson/{lessonId}/quiz/result")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getQuizResult(@s("lessonId") String lessonId, Continuation<? super QuizResultsResponse> continuation);

    /**
     * The body is {"watched_to": n}, built in RemoteDataSource.
     */
    @o("/v1/lesson/{unit_id}/progress")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object saveLessonProgress(@s("unit_id") String unit_id,
                              @j.a0.a JsonObject videoProgress,
                              Continuation<? super JsonObject> continuation);

    /**
     * The Answers object is sent as the body for the quiz named by {quizId}.
     */
    @k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @o("/v1/quiz/lesson/{quizId}")
    Object submitQuizAnswers(@s("quizId") String quizId, @j.a0.a Answers quizAnswers, Continuation<? super QuizCompletedResponse> continuation);

    @k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @o("/v1/quiz/interaction/{id}")
    Object submitQuizInteraction(@s("id") String id, @j.a0.a Answers quizAnswers, Continuation<? super JsonObject> continuation);

    /***** HORROSCOPE *****/
    @j.a0.f_2("/v1/horoscope/{sign}")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getHoroscope(@s(value = "sign") String horoscope_sign, Continuation<? super HoroscopeResponse> continuation);

    /***** HOME *****/
    @j.a0.f_2("/v1/home")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getHome(Continuation<? super HomeResponse> continuation);

    /***** HISTORY *****/
    @j.a0.f_2("/v1/live/history/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getLiveHistory(Continuation<? super HistoryResponse> continuation);

    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @o("/v1/daily-video/{dailyVideoId}/progress/")
    Object saveDailyVideoProgress(@s("dailyVideoId") String daily_video_id,
                                  @j.a0.a JsonObject videoProgress,
                                  Continuation<? super VideoProgress> continuation);

    /**
     * Paged: page and size are query strings.
     */
    @j.a0.f_2("/v1/daily-video/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getDailyVideos(@t(value = "page") String page, @t(value = "size") String size, Continuation<? super DailyVideoResponse> continuation);

    @j.a0.f_2("/v1/daily-video/{id}")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getDailyVideo(@s("id") String daily_video_id, Continuation<? super DailyVideo> continuation);

    /**
     * No parameters; returns the app configuration response.
     */
    @j.a0.f_2("/v1/config")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getConfig(Continuation<? super ConfigResponse> continuation);

    /***** ACHIVEMENT *****/
    @j.a0.f_2("/v1/achievement/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getAchievements(@t(value = "page") String page, @t(value = "size") String size, Continuation<? super AchievementsResponse> continuation);

    /**
     * No parameters; lists upcoming lives.
     */
    @j.a0.f_2("/v1/live/upcoming/")
    @j.a0.k({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getUpcomingLives(Continuation<? super UpcomingLiveResponse> continuation);


    /*****IMAGE UPLOAD*****/
    @j.a0.l
    @o("/v1/cdn/")
    j.d_2<UploadResponse>
    uploadAvatar(@q z.c_2 image, @q("media_type") d0 type);

}
