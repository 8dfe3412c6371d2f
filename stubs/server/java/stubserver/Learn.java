// Stand-in for the app's real backend, written for local runs and tests: home, courses, lessons,
// in-video and unit quizzes, daily videos, achievements, horoscope and the live-quiz schedule.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Call;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

final class Learn {
    private final Store store;

    Learn(Store store) {
        this.store = store;
    }

    // ---- JSON shapes ----

    /** api/model/course/CourseItem. */
    private JsonObject courseJson(Store.User u, JsonObject course) {
        JsonArray lessons = course.getAsJsonArray("lessons");
        int passed = 0;
        for (JsonElement l : lessons) if (u.passed.contains(id(l))) passed++;
        return obj("id", id(course), "title", course.get("title"), "price", course.get("price"),
                "styles", course.get("styles"),
                "state", obj("status", store.courseOpen(u, course) ? "UNLOCKED" : "LOCKED",
                        "progress", lessons.size() == 0 ? 0 : passed * 100 / lessons.size()));
    }

    /** data/api/retrofit/model/lesson/LessonResult. */
    private JsonObject lessonJson(Store.User u, JsonObject lesson) {
        JsonArray lessons = store.courseOfLesson.get(id(lesson)).getAsJsonArray("lessons");
        return obj("id", id(lesson), "title", lesson.get("title"), "description", lesson.get("description"),
                "order_number", Store.indexOf(lessons, lesson) + 1,
                "state", obj("status", store.lessonOpen(u, lesson) ? "UNLOCKED" : "LOCKED"));
    }

    /** data/api/retrofit/model/quiz_result/QuizResult. */
    private static JsonObject quizResult(String status, String message, int total, int correct) {
        return obj("status", status, "message", message, "total_questions", total,
                "correct_questions", correct, "incorrect_questions", total - correct);
    }

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsString();
    }

    private JsonObject course(String id) {
        JsonObject course = store.courseById.get(id);
        if (course == null) throw new ApiError(404, "no course " + id);
        return course;
    }

    private JsonObject lesson(String id) {
        JsonObject lesson = store.lessonById.get(id);
        if (lesson == null) throw new ApiError(404, "no lesson " + id);
        return lesson;
    }

    private JsonObject openLesson(Store.User u, String id) {
        JsonObject lesson = lesson(id);
        if (!store.lessonOpen(u, lesson)) throw new ApiError(403, "lesson " + id + " is locked");
        return lesson;
    }

    /** The course the user last worked in, else the first open one. */
    private JsonObject currentCourse(Store.User u) {
        if (!u.currentCourse.isEmpty()) return store.courseById.get(u.currentCourse);
        for (JsonObject c : store.courses) if (store.courseOpen(u, c)) return c;
        return store.courses.get(0);
    }

    /** The first lesson of the course not passed yet (the last one when all are). */
    private JsonObject nextLesson(Store.User u, JsonObject course) {
        JsonArray lessons = course.getAsJsonArray("lessons");
        for (JsonElement l : lessons) if (!u.passed.contains(id(l))) return l.getAsJsonObject();
        return lessons.get(lessons.size() - 1).getAsJsonObject();
    }

    private JsonObject horoscopeJson(String sign) {
        JsonArray texts = store.horoscopes.getAsJsonArray(sign);
        if (texts == null) return null;
        LocalDate today = LocalDate.now();
        return obj("sign", sign, "description", texts.get(today.getDayOfYear() % texts.size()),
                "date", today.toString());
    }

    // ---- home and courses ----

    /** GET /v1/home (home/HomeResponse). */
    Reply home(Call c) {
        Store.User u = c.user;
        JsonObject course = currentCourse(u);
        JsonObject lesson = nextLesson(u, course);
        List<JsonElement> courses = new ArrayList<>();
        for (JsonObject item : store.courses.subList(0, Math.min(6, store.courses.size()))) courses.add(courseJson(u, item));
        return Reply.ok(obj(
                "user", obj("total_point", store.total(u),
                        "current_course", obj("id", id(course), "title", course.get("title"))),
                "first_lesson", obj("course_id", id(course), "course_title", course.get("title"),
                        "lesson_title", lesson.get("title")),
                "courses", courses,
                "horoscope", horoscopeJson(Store.sign(u.birthday))));
    }

    /** GET /v1/course/?page&size (CourseResponse). */
    Reply courses(Call c) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject course : store.courses) all.add(courseJson(c.user, course));
        return Reply.ok(page(c, all));
    }

    /** GET /v1/course/{id}/lesson?page&size (LessonResponse). */
    Reply lessons(Call c) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement l : course(c.arg(0)).getAsJsonArray("lessons")) all.add(lessonJson(c.user, l.getAsJsonObject()));
        return Reply.ok(page(c, all));
    }

    /** GET /v1/course/{id}/lesson/first: the lesson to go on with (LessonResult). */
    Reply firstLesson(Call c) {
        return Reply.ok(lessonJson(c.user, nextLesson(c.user, course(c.arg(0)))));
    }

    /** GET /v1/course/{id}/subscribe/ (api/model/course/CanSub). */
    Reply canSubscribe(Call c) {
        JsonObject course = course(c.arg(0));
        int price = course.get("price").getAsInt();
        int points = store.total(c.user);
        return Reply.ok(obj("course_price", price, "user_points", points,
                "can_unlock", store.courseOpen(c.user, course) || points >= price));
    }

    /** POST /v1/course/{id}/subscribe/: spends the price once; 402 when points are too few (CourseViewModel). */
    Reply subscribe(Call c) {
        Store.User u = c.user;
        JsonObject course = course(c.arg(0));
        if (!store.courseOpen(u, course)) {
            int price = course.get("price").getAsInt();
            if (store.total(u) < price) {
                throw new ApiError(402, "not enough points", "course_price", price, "user_points", store.total(u));
            }
            u.spent += price;
            u.courses.add(id(course));
            store.award(u);
        }
        u.currentCourse = id(course);
        JsonArray results = new JsonArray();
        results.add(courseJson(u, course));
        return Reply.json(201, obj("meta", StubServer.meta(1), "results", results));
    }

    // ---- lessons and quizzes ----

    private static List<JsonObject> interactionQuestions(JsonArray groups) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement g : groups) for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questions")) all.add(q.getAsJsonObject());
        return all;
    }

    /** GET /v1/lesson/{id}/quiz/interaction (InteractionQuizzesResponse). */
    Reply interactionQuiz(Call c) {
        JsonObject lesson = openLesson(c.user, c.arg(0));
        String lessonId = id(lesson);
        JsonArray groups = store.interactions.getAsJsonArray(lesson.get("interaction").getAsString());
        return Reply.ok(obj(
                "video", obj("url", "media/video/" + lessonId + ".mp4", "cover", "media/cover/" + lessonId + ".png",
                        "subtitle", "", "watched_to", c.user.lessonWatched.getOrDefault(lessonId, 0L),
                        "duration", Store.CLIP_MS),
                "quiz", obj("id", "i-" + lessonId, "questions", groups)));
    }

    /** POST /v1/quiz/interaction/{id} with Answers: scored and kept; 201 is the success the app waits for. */
    Reply submitInteraction(Call c) {
        String quizId = c.arg(0);
        if (!quizId.startsWith("i-")) throw new ApiError(404, "no interaction quiz " + quizId);
        JsonObject lesson = openLesson(c.user, quizId.substring(2));
        List<JsonObject> questions = interactionQuestions(
                store.interactions.getAsJsonArray(lesson.get("interaction").getAsString()));
        Map<String, String> answers = answers(c.json());
        int correct = score(questions, answers);
        String status = answers.isEmpty() ? "SKIPPED" : passed(correct, questions.size()) ? "PASSED" : "FAILED";
        JsonObject result = quizResult(status, answers.isEmpty() ? "Questions skipped."
                : correct + " of " + questions.size() + " right.", questions.size(), correct);
        c.user.interactionResults.put(id(lesson), result);
        c.user.currentCourse = id(store.courseOfLesson.get(id(lesson)));
        return Reply.json(201, result);
    }

    /** POST /v1/lesson/{id}/progress {"watched_to": ms}. */
    Reply lessonProgress(Call c) {
        JsonObject lesson = openLesson(c.user, c.arg(0));
        long watched = StubServer.needNumber(c.json(), "watched_to");
        if (watched < 0) throw new ApiError(400, "watched_to must not be negative");
        c.user.lessonWatched.put(id(lesson), watched);
        c.user.currentCourse = id(store.courseOfLesson.get(id(lesson)));
        return Reply.json(201, obj("lesson_id", id(lesson), "watched_to", watched));
    }

    /** GET /v1/lesson/{id}/quiz/lesson (UnitQuizResponse). */
    Reply lessonQuiz(Call c) {
        JsonObject lesson = openLesson(c.user, c.arg(0));
        JsonObject quiz = store.quizzes.getAsJsonObject(lesson.get("quiz").getAsString());
        return Reply.ok(obj("quiz", obj("id", "q-" + id(lesson), "questions", quiz.get("questions"))));
    }

    /** POST /v1/quiz/lesson/{quizId} with Answers (QuizCompletedResponse); the first pass earns the quiz points. */
    Reply submitLessonQuiz(Call c) {
        Store.User u = c.user;
        String quizId = c.arg(0);
        if (!quizId.startsWith("q-")) throw new ApiError(404, "no unit quiz " + quizId);
        JsonObject lesson = openLesson(u, quizId.substring(2));
        String lessonId = id(lesson);
        JsonObject quiz = store.quizzes.getAsJsonObject(lesson.get("quiz").getAsString());
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement q : quiz.getAsJsonArray("questions")) questions.add(q.getAsJsonObject());
        int total = questions.size();
        int correct = score(questions, answers(c.json()));
        boolean pass = passed(correct, total);
        String message = pass ? "Well done! " + correct + " of " + total + " right."
                : correct + " of " + total + " right. You need " + Store.PASS_PERCENT + "% to pass.";
        JsonObject best = u.quizResults.get(lessonId);
        if (best == null || correct >= best.get("correct_questions").getAsInt()) {
            u.quizResults.put(lessonId, quizResult(pass ? "PASSED" : "FAILED", message, total, correct));
        }
        if (pass && u.passed.add(lessonId)) {
            u.gained += quiz.get("point").getAsInt();
            store.award(u);
        }
        JsonObject course = store.courseOfLesson.get(lessonId);
        u.currentCourse = id(course);
        JsonArray lessons = course.getAsJsonArray("lessons");
        int index = Store.indexOf(lessons, lesson);
        String next = pass && index + 1 < lessons.size() ? id(lessons.get(index + 1)) : "";
        return Reply.json(201, obj("status", pass ? "PASSED" : "FAILED", "message", message,
                "total_questions", total, "correct_answers", correct, "incorrect_answers", total - correct,
                "next_lesson_id", next));
    }

    /** GET /v1/lesson/{id}/quiz/result (QuizResultsResponse); status "" means not taken yet. */
    Reply quizResult(Call c) {
        Store.User u = c.user;
        JsonObject lesson = lesson(c.arg(0));
        String lessonId = id(lesson);
        int interactionTotal = interactionQuestions(
                store.interactions.getAsJsonArray(lesson.get("interaction").getAsString())).size();
        int quizTotal = store.quizzes.getAsJsonObject(lesson.get("quiz").getAsString()).getAsJsonArray("questions").size();
        JsonObject interaction = u.interactionResults.get(lessonId);
        JsonObject result = u.quizResults.get(lessonId);
        return Reply.ok(obj("lesson", lessonJson(u, lesson),
                "interaction_result", interaction != null ? interaction : quizResult("", "", interactionTotal, 0),
                "lesson_result", result != null ? result : quizResult("", "", quizTotal, 0)));
    }

    private static Map<String, String> answers(JsonObject body) {
        Map<String, String> answers = new HashMap<>();
        JsonElement list = body.get("answers");
        if (list == null || list.isJsonNull()) return answers;
        if (!list.isJsonArray()) throw new ApiError(400, "answers must be a list of {id, answer}");
        for (JsonElement a : list.getAsJsonArray()) {
            if (!a.isJsonObject()) throw new ApiError(400, "answers must be a list of {id, answer}");
            String id = StubServer.str(a.getAsJsonObject(), "id");
            if (!id.isEmpty()) answers.put(id, StubServer.str(a.getAsJsonObject(), "answer"));
        }
        return answers;
    }

    private static boolean passed(int correct, int total) {
        return total > 0 && correct * 100 >= Store.PASS_PERCENT * total;
    }

    /** Counts right answers; answers are keyed by the question body's id. */
    private static int score(List<JsonObject> questions, Map<String, String> answers) {
        int correct = 0;
        for (JsonObject q : questions) {
            JsonObject body = q.getAsJsonObject("body");
            String given = answers.get(body.get("id").getAsString());
            if (given != null && right(q.get("type").getAsString(), body.get("answer"), given.trim())) correct++;
        }
        return correct;
    }

    private static boolean right(String type, JsonElement answer, String given) {
        switch (type) {
            case "MULTIPLE":
                return given.matches("\\d+") && Integer.parseInt(given) == answer.getAsInt();
            case "CORRECT":
                return (given.equalsIgnoreCase("true") || given.equalsIgnoreCase("false"))
                        && Boolean.parseBoolean(given.toLowerCase()) == answer.getAsBoolean();
            case "SPELLING":
                return words(given).replace(" ", "").equals(words(answer.getAsString()).replace(" ", ""));
            default:
                return words(given).equals(words(answer.getAsString()));
        }
    }

    private static String words(String s) {
        return s.toLowerCase().replaceAll("[^\\p{L}\\p{N} ]", "").trim().replaceAll(" +", " ");
    }

    // ---- daily videos ----

    /** api/model/dailyvideo/DailyVideo. */
    private JsonObject videoJson(Store.User u, JsonObject v) {
        String id = id(v);
        return obj("id", id, "title", v.get("title"), "date", v.get("date"),
                "video", obj("url", "media/video/" + id + ".mp4", "cover", "media/cover/" + id + ".png",
                        "duration", Store.CLIP_MS),
                "point", v.get("point"),
                "me", obj("seen", u.videosSeen.contains(id), "watched_to", u.videoWatched.getOrDefault(id, 0L)));
    }

    private JsonObject video(String id) {
        for (JsonObject v : store.videos) if (id(v).equals(id)) return v;
        throw new ApiError(404, "no daily video " + id);
    }

    /** GET /v1/daily-video/?page&size, newest first (DailyVideoResponse). */
    Reply dailyVideos(Call c) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject v : store.videos) all.add(videoJson(c.user, v));
        return Reply.ok(page(c, all));
    }

    Reply dailyVideo(Call c) {
        return Reply.ok(videoJson(c.user, video(c.arg(0))));
    }

    /** POST /v1/daily-video/{id}/progress/ {"watched_to": ms} (VideoProgress); 90% watched earns the points once. */
    Reply dailyVideoProgress(Call c) {
        Store.User u = c.user;
        JsonObject v = video(c.arg(0));
        String id = id(v);
        long watched = Math.min(Store.CLIP_MS, StubServer.needNumber(c.json(), "watched_to"));
        if (watched < 0) throw new ApiError(400, "watched_to must not be negative");
        u.videoWatched.put(id, watched);
        if (watched * 10 >= Store.CLIP_MS * 9L && u.videosSeen.add(id)) {
            u.gained += v.get("point").getAsInt();
            store.award(u);
        }
        return Reply.json(201, obj("seen", u.videosSeen.contains(id), "watched_to", watched));
    }

    // ---- achievements and horoscope ----

    /** GET /v1/achievement/?page&size (AchievementsResponse); unlocked ones on the page count as seen afterwards. */
    Reply achievements(Call c) {
        Store.User u = c.user;
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject a : store.achievements) {
            String id = id(a);
            boolean unlocked = u.achieved.contains(id);
            all.add(obj("title", a.get("title"), "description", a.get("description"),
                    "badges", obj("locked", "media/badge/" + id + "-locked.png", "unlocked", "media/badge/" + id + ".png"),
                    "points", a.get("points"),
                    "state", obj("status", unlocked ? "UNLOCKED" : "LOCKED",
                            "seen", unlocked && u.achievementsSeen.contains(id))));
        }
        JsonObject reply = page(c, all);
        for (int i = StubServer.pageStart(c, all.size()); i < StubServer.pageEnd(c, all.size()); i++) {
            String id = id(store.achievements.get(i));
            if (u.achieved.contains(id)) u.achievementsSeen.add(id);
        }
        return Reply.ok(reply);
    }

    /** GET /v1/horoscope/{SIGN} (HoroscopeResponse); today's text for the sign. */
    Reply horoscope(Call c) {
        JsonObject reply = horoscopeJson(c.arg(0).toLowerCase());
        if (reply == null) throw new ApiError(404, "no sign " + c.arg(0));
        return Reply.ok(reply);
    }

    // ---- live quiz ----

    /** GET /v1/live/upcoming/: the next quiz not over yet (UpcomingLiveResponse), 404 when there is none. */
    Reply upcomingLive(Call c) {
        Instant now = Instant.now();
        for (Store.Live live : store.lives) {
            if (live.end.isAfter(now)) {
                return Reply.ok(obj("id", live.id, "quiz_time", StubServer.time(live.start),
                        "end_time", StubServer.time(live.end), "total_point", live.prize));
            }
        }
        throw new ApiError(404, "no live quiz is coming up");
    }

    /** GET /v1/live/history/: the user's recorded live results, newest first (HistoryResponse). */
    Reply liveHistory(Call c) {
        List<Store.LiveResult> mine = new ArrayList<>();
        for (Store.LiveResult r : store.liveResults) if (r.user == c.user) mine.add(r);
        mine.sort((a, b) -> b.created.compareTo(a.created));
        JsonArray results = new JsonArray();
        for (Store.LiveResult r : mine) {
            int rank = store.rank(r);
            results.add(obj("correct_answer_count", r.correct, "created_at", StubServer.time(r.created),
                    "message", "Rank " + rank + " of " + store.players(r.quizId), "question_count", r.questions,
                    "quiz_id", r.quizId, "rank", rank, "total_earned_points", r.points,
                    "total_response_time", r.seconds, "updated_at", StubServer.time(r.updated),
                    "user_id", r.user.id, "wrong_answer_count", r.questions - r.correct));
        }
        return Reply.ok(obj("meta", StubServer.meta(results.size()), "results", results));
    }
}
