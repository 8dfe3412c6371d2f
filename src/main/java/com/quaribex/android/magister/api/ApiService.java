/*
 * Declares the Retrofit endpoints the app calls, grouped by area, which RemoteDataSource invokes
 * with the request bodies it builds. Every method except uploadAvatar is the Java shape of a
 * Kotlin suspend function: it takes a trailing Continuation and returns Object, which is either
 * the decoded response or the coroutine-suspended marker, so callers must run inside a coroutine.
 * All endpoints but the upload send a versioned JSON Accept header. The two verify calls add a
 * No-Authentication header, which AuthInterceptor reads to leave out the bearer token; the other
 * requests here get the stored access token.
 */
package com.quaribex.android.magister.api;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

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
import com.quaribex.android.magister.data.api.room.user.UserEntity;








import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Paths that start with a slash resolve against the host root of the Retrofit base URL and replace
 * any path the base URL has. The one purchase path without a leading slash is instead resolved
 * relative to the base URL's own path.
 */
public interface ApiService {

    /***** USER *****/
    @retrofit2.http.GET("/v1/user/me/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0"})
    Object getUserProfile(Continuation<? super UserEntity> continuation);

    /**
     * Sends the whole UserEntity as the PATCH body and decodes the server's reply as a new
     * UserEntity.
     */
    @retrofit2.http.PATCH("/v1/user/me/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0"})
    Object updateUser(@retrofit2.http.Body UserEntity body, Continuation<? super
            UserEntity> continuation);

    /**
     * Posts the device description that RemoteDataSource.registerDevice fills in. The result type
     * is Unit, so only success or failure reaches the caller.
     */
    @retrofit2.http.POST("/v1/user/me/device/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object registerDevice(@retrofit2.http.Body DeviceInformation deviceInformation, Continuation<? super Unit> continuation);

    /**
     * The body is a free-form JsonObject. RemoteDataSource sends {"notifications": true} or
     * {"notifications": false}, and the reply comes back undecoded as a JsonObject.
     */
    @retrofit2.http.POST("/v1/user/notification/status/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object updateNotificationStatus(@retrofit2.http.Body JsonObject body, Continuation<? super JsonObject> continuation);

    /***** AUTH *****/
    @retrofit2.http.Headers({"Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0",
            "No-Authentication: true"})
    @retrofit2.http.POST("/v1/auth/verify-mobile/")
    Object requestVerificationCode(@retrofit2.http.Body JsonObject phoneNum, Continuation<? super SendPhoneNumResponse> continuation);

    /**
     * Unlike the other endpoints, Content-Type here carries no version parameter. The
     * No-Authentication header makes AuthInterceptor skip the Authorization header on the call
     * that returns the Token.
     */
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json",
            "No-Authentication: true"})
    @retrofit2.http.POST("/v1/auth/verify-code/")
    Object verifyCode(@retrofit2.http.Body JsonObject phoneNum, Continuation<? super Token> continuation);

    /**
     * There is no No-Authentication header here, so the current access token is attached, and the
     * reply is reduced to Unit.
     */
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @retrofit2.http.POST("/v1/auth/logout/")
    Object logout(Continuation<? super Unit> continuation);


    /***** PLANS *****/
    @retrofit2.http.GET("/v1/plan/lists/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPlanList(Continuation<? super ArrayList<PlanResponse>> continuation);

    /**
     * Fetches one plan with a POST whose body is {"id": planId} rather than with a path segment.
     * The parameter name periodId does not change the key that RemoteDataSource writes.
     */
    @retrofit2.http.POST("/v1/plan/detail/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPlanDetail(@retrofit2.http.Body JsonObject periodId, Continuation<? super PlanResponse> continuation);

    /**
     * Uses the same {"id": planId} body shape as getPlanDetail and subscribePlan, but decodes the
     * reply as a SwitchResponse.
     */
    @retrofit2.http.POST("/v1/plan/switch/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object switchPlan(@retrofit2.http.Body JsonObject periodId, Continuation<? super SwitchResponse> continuation);

    @retrofit2.http.POST("/v1/plan/subscribe/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object subscribePlan(@retrofit2.http.Body JsonObject body, Continuation<? super SubscribeResponse> continuation);

    /**
     * A GET on the plan root that returns a single YourPlanResponse, separate from the list that
     * getPlanList decodes from /v1/plan/lists/.
     */
    @retrofit2.http.GET("/v1/plan/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPlans(Continuation<? super com.quaribex.android.magister.core.source.api.model.yourplan.YourPlanResponse> continuation);

    /***** PURCHASE *****/
    @retrofit2.http.GET("/v1/shop/GOOGLE/point-package")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPointPackages(@retrofit2.http.Query("page") String page, @retrofit2.http.Query("size") String size, Continuation<? super PurchaseResponse> continuation);

    /**
     * The {id} placeholder is filled from packageId, and the purchase pack goes as the body.
     */
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @retrofit2.http.POST("v1/shop/google/point-package/{id}/purchase/")
    Object purchasePointPackage(@retrofit2.http.Path("id") String packageId,
                               @retrofit2.http.Body PurchasePackResponse points,
                               Continuation<? super JsonObject> continuation);

    /**
     * Paging values travel as strings in the page and size query parameters. Retrofit leaves out a
     * query parameter whose value is null.
     */
    @retrofit2.http.GET("/v1/shop/point-package/history/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getPointPurchaseHistory(@retrofit2.http.Query("page") String page, @retrofit2.http.Query("size") String size, Continuation<? super PurchaseHistoryResponse> continuation);

    /***** COURSE *****/
    @retrofit2.http.GET("/v1/course/{id}/lesson")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getCourseLessons(@retrofit2.http.Path("id") String id,
                            @retrofit2.http.Query("page") String page,
                            @retrofit2.http.Query("size") String size,
                            Continuation<? super LessonResponse> continuation);

    /**
     * The same path answers a GET with a CanSub and a POST (subscribeCourse) with a
     * CourseResponse; neither call sends a body.
     */
    @retrofit2.http.GET("/v1/course/{id}/subscribe/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getCourseSubscription(@retrofit2.http.Path("id") String id, Continuation<? super CanSub> continuation);

    /**
     * The course id fills {id}, and the reply is a single LessonResult rather than a paged
     * LessonResponse.
     */
    @retrofit2.http.GET("/v1/course/{id}/lesson/first")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getFirstLesson(@retrofit2.http.Path("id") String id, Continuation<? super LessonResult> continuation);

    @retrofit2.http.GET("/v1/course/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getCourses(@retrofit2.http.Query("page") String page, @retrofit2.http.Query("size") String size, Continuation<? super CourseResponse> continuation);

    /**
     * A POST with no body, so the course id in the path alone selects the subscription target.
     */
    @retrofit2.http.POST("/v1/course/{id}/subscribe/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object subscribeCourse(@retrofit2.http.Path("id") String id, Continuation<? super CourseResponse> continuation);

    /**
     * The placeholder takes a lesson id, which is what RemoteDataSource passes here as lessonId.
     */
    @retrofit2.http.GET("/v1/lesson/{id}/quiz/interaction")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getQuizInteraction(@retrofit2.http.Path("id") String id, Continuation<? super InteractionQuizzesResponse> continuation);

    /**
     * Although the placeholder is named unit_id, the path sits under /v1/lesson/, and the value
     * fills that segment unchanged.
     */
    @retrofit2.http.GET("/v1/lesson/{unit_id}/quiz/lesson")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getLessonQuiz(@retrofit2.http.Path("unit_id") String unit_id,
                         Continuation<? super UnitQuizResponse> continuation);

    /**
     * Returns the result summary for the lesson whose id fills {lessonId}.
     */
    @retrofit2.http.GET("/v1/lesson/{lessonId}/quiz/result")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getQuizResult(@retrofit2.http.Path("lessonId") String lessonId, Continuation<? super QuizResultsResponse> continuation);

    /**
     * RemoteDataSource builds the body {"watched_to": seekTo} with the position as a JSON number.
     * The reply comes back as an undecoded JsonObject.
     */
    @retrofit2.http.POST("/v1/lesson/{unit_id}/progress")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object saveLessonProgress(@retrofit2.http.Path("unit_id") String unit_id,
                              @retrofit2.http.Body JsonObject videoProgress,
                              Continuation<? super JsonObject> continuation);

    /**
     * This path has no trailing slash, unlike most others. Retrofit sends the path exactly as
     * written, so adding or removing a slash changes the URL requested.
     */
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @retrofit2.http.POST("/v1/quiz/lesson/{quizId}")
    Object submitQuizAnswers(@retrofit2.http.Path("quizId") String quizId, @retrofit2.http.Body Answers quizAnswers, Continuation<? super QuizCompletedResponse> continuation);

    /**
     * Takes the same Answers body type as submitQuizAnswers, but posts to the interaction quiz
     * path and returns the raw JsonObject.
     */
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @retrofit2.http.POST("/v1/quiz/interaction/{id}")
    Object submitQuizInteraction(@retrofit2.http.Path("id") String id, @retrofit2.http.Body Answers quizAnswers, Continuation<? super JsonObject> continuation);

    /***** HORROSCOPE *****/
    @retrofit2.http.GET("/v1/horoscope/{sign}")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getHoroscope(@retrofit2.http.Path(value = "sign") String horoscope_sign, Continuation<? super HoroscopeResponse> continuation);

    /***** HOME *****/
    @retrofit2.http.GET("/v1/home")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getHome(Continuation<? super HomeResponse> continuation);

    /***** HISTORY *****/
    @retrofit2.http.GET("/v1/live/history/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getLiveHistory(Continuation<? super HistoryResponse> continuation);

    /**
     * The daily video id fills {dailyVideoId}, the body is {"watched_to": time}, and the reply is
     * decoded as VideoProgress.
     */
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    @retrofit2.http.POST("/v1/daily-video/{dailyVideoId}/progress/")
    Object saveDailyVideoProgress(@retrofit2.http.Path("dailyVideoId") String daily_video_id,
                                  @retrofit2.http.Body JsonObject videoProgress,
                                  Continuation<? super VideoProgress> continuation);

    /**
     * A paged list, with page and size passed as strings as on the other list endpoints.
     */
    @retrofit2.http.GET("/v1/daily-video/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getDailyVideos(@retrofit2.http.Query(value = "page") String page, @retrofit2.http.Query(value = "size") String size, Continuation<? super DailyVideoResponse> continuation);

    /**
     * Returns one DailyVideo for the id placed in the path.
     */
    @retrofit2.http.GET("/v1/daily-video/{id}")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getDailyVideo(@retrofit2.http.Path("id") String daily_video_id, Continuation<? super DailyVideo> continuation);

    /**
     * Takes no parameters and carries the access token like the other authenticated calls.
     */
    @retrofit2.http.GET("/v1/config")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getConfig(Continuation<? super ConfigResponse> continuation);

    /***** ACHIVEMENT *****/
    @retrofit2.http.GET("/v1/achievement/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getAchievements(@retrofit2.http.Query(value = "page") String page, @retrofit2.http.Query(value = "size") String size, Continuation<? super AchievementsResponse> continuation);

    /**
     * Unlike the paged lists, this GET sends no page or size query.
     */
    @retrofit2.http.GET("/v1/live/upcoming/")
    @retrofit2.http.Headers({"Accept: application/json; version=1.0", "Content-Type: application/json; version=1.0"})
    Object getUpcomingLives(Continuation<? super UpcomingLiveResponse> continuation);


    /*****IMAGE UPLOAD*****/
    @retrofit2.http.Multipart
    @retrofit2.http.POST("/v1/cdn/")
    retrofit2.Call<UploadResponse>
    uploadAvatar(@retrofit2.http.Part MultipartBody.Part image, @retrofit2.http.Part("media_type") RequestBody type);

}
