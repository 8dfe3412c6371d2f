// Stand-in for the app's real backend, written for local runs and tests: the data it serves
// (loaded from stubserver/data/ on the class path) and everything it remembers, in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final int CLIP_MS = 10_000;          // length of data/clip.mp4, the video of every lesson and daily video
    static final int PASS_PERCENT = 70;         // a quiz is PASSED from this share of right answers
    static final int RETRY_AFTER_SECONDS = 60;  // told to the app after a code is sent
    static final long CODE_LIFETIME_MS = 5 * 60_000;

    static final class User {
        final String id;
        final String phone;
        String firstName = "";
        String lastName = "";
        String avatar = "";
        String gender = "";
        String birthday = "";
        boolean notifications = true;
        JsonObject device;
        int gained;
        int purchased;
        int liveQuiz;
        int spent;
        String activePlan = "";
        String currentCourse = "";
        final Set<String> plans = new LinkedHashSet<>();          // plans bought (or taken free)
        final Set<String> courses = new HashSet<>();              // courses unlocked with points
        final Set<String> passed = new HashSet<>();               // lessons whose unit quiz was passed
        final Map<String, Long> lessonWatched = new HashMap<>();
        final Map<String, JsonObject> interactionResults = new HashMap<>();
        final Map<String, JsonObject> quizResults = new HashMap<>();
        final Map<String, Long> videoWatched = new HashMap<>();
        final Set<String> videosSeen = new HashSet<>();
        final Set<String> achieved = new LinkedHashSet<>();
        final Set<String> achievementsSeen = new HashSet<>();
        final List<JsonObject> purchases = new ArrayList<>();     // newest last

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static final class Session {
        final User user;
        final String access;
        final String refresh;
        boolean expired;

        Session(User user, String access, String refresh) {
            this.user = user;
            this.access = access;
            this.refresh = refresh;
        }
    }

    static final class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Live {
        final String id;
        final Instant start;
        final Instant end;
        final int prize;

        Live(String id, Instant start, Instant end, int prize) {
            this.id = id;
            this.start = start;
            this.end = end;
            this.prize = prize;
        }
    }

    static final class LiveResult {
        final String quizId;
        final User user;
        final Instant created;
        Instant updated;
        int questions;
        int correct;
        int points;
        long seconds;

        LiveResult(String quizId, User user, Instant created) {
            this.quizId = quizId;
            this.user = user;
            this.created = created;
        }
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Instant started = Instant.now();
    JsonObject config;
    final List<JsonObject> courses = new ArrayList<>();
    final Map<String, JsonObject> courseById = new HashMap<>();
    final Map<String, JsonObject> lessonById = new HashMap<>();
    final Map<String, JsonObject> courseOfLesson = new HashMap<>();
    final JsonObject interactions;
    final JsonObject quizzes;
    final List<JsonObject> videos = new ArrayList<>();            // newest first, "date" filled in
    final List<JsonObject> plans = new ArrayList<>();
    final JsonObject tagStyles;
    final List<JsonObject> packages = new ArrayList<>();
    final List<JsonObject> achievements = new ArrayList<>();
    final JsonObject horoscopes;
    final List<Live> lives = new ArrayList<>();                   // by start time
    final byte[] clip;

    final Map<String, User> users = new HashMap<>();              // by phone
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();              // by phone
    final Map<String, Upload> uploads = new HashMap<>();          // by path, "media/upload/..."
    final Set<String> purchaseTokens = new HashSet<>();
    final List<LiveResult> liveResults = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUserId;

    Store() {
        config = load("config.json").getAsJsonObject();
        for (JsonElement e : load("courses.json").getAsJsonArray()) {
            JsonObject course = e.getAsJsonObject();
            courses.add(course);
            courseById.put(course.get("id").getAsString(), course);
            for (JsonElement l : course.getAsJsonArray("lessons")) {
                String lessonId = l.getAsJsonObject().get("id").getAsString();
                lessonById.put(lessonId, l.getAsJsonObject());
                courseOfLesson.put(lessonId, course);
            }
        }
        interactions = load("interactions.json").getAsJsonObject();
        quizzes = load("quizzes.json").getAsJsonObject();
        for (JsonElement e : load("daily_videos.json").getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("date", StubServer.time(started.minusSeconds(3600L * v.get("hours_ago").getAsLong())));
            videos.add(v);
        }
        videos.sort((a, b) -> Long.compare(a.get("hours_ago").getAsLong(), b.get("hours_ago").getAsLong()));
        for (JsonElement e : load("plans.json").getAsJsonArray()) plans.add(e.getAsJsonObject());
        JsonObject shop = load("point_packages.json").getAsJsonObject();
        tagStyles = shop.getAsJsonObject("tag_styles");
        for (JsonElement e : shop.getAsJsonArray("packages")) packages.add(e.getAsJsonObject());
        for (JsonElement e : load("achievements.json").getAsJsonArray()) achievements.add(e.getAsJsonObject());
        horoscopes = load("horoscopes.json").getAsJsonObject();
        for (JsonElement e : load("live_quizzes.json").getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            Instant start = started.plusSeconds(l.get("starts_in").getAsLong());
            lives.add(new Live(l.get("id").getAsString(), start, start.plusSeconds(l.get("length").getAsLong()),
                    l.get("prize").getAsInt()));
        }
        lives.sort((a, b) -> a.start.compareTo(b.start));
        clip = bytes("clip.mp4");
    }

    private static InputStream resource(String name) {
        InputStream in = Store.class.getResourceAsStream("/stubserver/data/" + name);
        if (in == null) throw new IllegalStateException("stubserver/data/" + name + " is not on the class path");
        return in;
    }

    /** Reads a data file; the reader is lenient, so the // comments at the top are allowed. */
    private static JsonElement load(String name) {
        try (InputStream in = resource(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] bytes(String name) {
        try (InputStream in = resource(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- users and tokens ----

    User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User("u" + (++lastUserId), phone);
            users.put(phone, u);
        }
        return u;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String newCode() {
        return String.format("%05d", random.nextInt(100_000));
    }

    Session issue(User u) {
        Session s = new Session(u, randomHex(24), randomHex(24));
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    void end(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    // ---- points and progress ----

    /** The points the user can spend. */
    int total(User u) {
        return u.gained + u.purchased + u.liveQuiz - u.spent;
    }

    /** Every point ever received, before spending. */
    int earned(User u) {
        return u.gained + u.purchased + u.liveQuiz;
    }

    float progressLevel(User u) {
        return lessonById.isEmpty() ? 0f : (float) u.passed.size() / lessonById.size();
    }

    boolean courseOpen(User u, JsonObject course) {
        return course.get("price").getAsInt() == 0 || u.courses.contains(course.get("id").getAsString());
    }

    /** Lesson 1 of an open course is open; each next lesson opens when the one before is passed. */
    boolean lessonOpen(User u, JsonObject lesson) {
        JsonObject course = courseOfLesson.get(lesson.get("id").getAsString());
        if (!courseOpen(u, course)) return false;
        JsonArray lessons = course.getAsJsonArray("lessons");
        int index = indexOf(lessons, lesson);
        return index == 0 || u.passed.contains(lessons.get(index - 1).getAsJsonObject().get("id").getAsString());
    }

    static int indexOf(JsonArray lessons, JsonObject lesson) {
        for (int i = 0; i < lessons.size(); i++) if (lessons.get(i).equals(lesson)) return i;
        return -1;
    }

    int metric(User u, String rule) {
        switch (rule) {
            case "lessons_passed": return u.passed.size();
            case "videos_watched": return u.videosSeen.size();
            case "courses_unlocked": return u.courses.size();
            case "live_quizzes": {
                int n = 0;
                for (LiveResult r : liveResults) if (r.user == u) n++;
                return n;
            }
            case "purchases": return u.purchases.size();
            case "points_earned": return earned(u);
            default: return 0;
        }
    }

    /** Unlocks every achievement the user now qualifies for and credits its points once. */
    void award(User u) {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (JsonObject a : achievements) {
                String id = a.get("id").getAsString();
                if (!u.achieved.contains(id) && metric(u, a.get("rule").getAsString()) >= a.get("count").getAsInt()) {
                    u.achieved.add(id);
                    u.gained += a.get("points").getAsInt();
                    changed = true;
                }
            }
        }
    }

    // ---- live quiz results ----

    int recordLive(User u, String quizId, int questions, int correct, int points, long seconds) {
        if (quizId == null || quizId.isBlank()) throw new IllegalArgumentException("quizId is required");
        Instant now = Instant.now();
        LiveResult result = null;
        for (LiveResult r : liveResults) if (r.user == u && r.quizId.equals(quizId)) result = r;
        if (result == null) {
            result = new LiveResult(quizId, u, now);
            liveResults.add(result);
        }
        u.liveQuiz += points - result.points;
        result.updated = now;
        result.questions = questions;
        result.correct = correct;
        result.points = points;
        result.seconds = seconds;
        award(u);
        return rank(result);
    }

    int rank(LiveResult result) {
        int rank = 1;
        for (LiveResult r : liveResults) {
            if (r.quizId.equals(result.quizId) && (r.points > result.points
                    || (r.points == result.points && r.seconds < result.seconds))) rank++;
        }
        return rank;
    }

    int players(String quizId) {
        int n = 0;
        for (LiveResult r : liveResults) if (r.quizId.equals(quizId)) n++;
        return n;
    }

    // ---- user JSON (data/api/room/user/UserEntity.java) ----

    JsonObject userJson(User u) {
        int unreadAchievements = 0;
        for (String id : u.achieved) if (!u.achievementsSeen.contains(id)) unreadAchievements++;
        return StubServer.obj(
                "id", u.id,
                "avatar", u.avatar,
                "first_name", u.firstName,
                "last_name", u.lastName,
                "gender", u.gender,
                "birthday", u.birthday,
                "phone", u.phone,
                "horoscope_sign", sign(u.birthday),
                "progress_level", progressLevel(u),
                "points", StubServer.obj("total", total(u), "gained", u.gained, "purchased", u.purchased,
                        "live_quiz", u.liveQuiz),
                "unread_achievement", unreadAchievements,
                "unseen_daily_videos", videos.size() - u.videosSeen.size(),
                "notifications", u.notifications);
    }

    /** The sign (lower case, as the app lists them) for a yyyy-MM-dd birthday, or "". */
    static String sign(String birthday) {
        LocalDate d;
        try {
            d = LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            return "";
        }
        int md = d.getMonthValue() * 100 + d.getDayOfMonth();
        Map<Integer, String> starts = new LinkedHashMap<>();
        starts.put(120, "aquarius");
        starts.put(219, "pisces");
        starts.put(321, "aries");
        starts.put(420, "taurus");
        starts.put(521, "gemini");
        starts.put(621, "cancer");
        starts.put(723, "leo");
        starts.put(823, "virgo");
        starts.put(923, "libra");
        starts.put(1023, "scorpio");
        starts.put(1122, "sagittarius");
        starts.put(1222, "capricorn");
        String sign = "capricorn";
        for (Map.Entry<Integer, String> e : starts.entrySet()) if (md >= e.getKey()) sign = e.getValue();
        return sign;
    }

    // ---- media ----

    /** A small placeholder picture for any image path the data names, one colour per path. */
    byte[] png(String path) {
        return images.computeIfAbsent(path, p -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(p.contains("locked") ? Color.GRAY : new Color(0x404040 | (p.hashCode() & 0xBFBFBF)));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.fillOval(28, 28, 40, 40);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
