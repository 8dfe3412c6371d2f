// Stand-in for the app's live-quiz server, written for local runs and tests: a Moquette MQTT broker
// (io.moquette:moquette-broker, test scope) on 127.0.0.1 and the host that runs each scheduled
// quiz of StubServer's data (stubserver/data/live_quizzes.json) on it. Topics and payloads are the
// app's (mqtt/LiveRepository, mqtt/MqttReceiver, LiveQuizActivityViewModel, quiz/model/*):
//   v1/live/quiz                   the quiz (LiveQuizResponse), retained, two minutes before the start
//   v1/live/onlineUsers            {"count": connected clients}, retained
//   v1/user/{id}/live/answer       the app's answers (UserAnswer), read by the host
//   v1/user/{id}/live/points       after each question: Point2 to everyone taking part
//   v1/live/lastQuestionStats      after each question: AnswerResponse, picks per choice index
//   v1/user/{id}/live/scoreboard   at the end: ScoreBoardResponse (own rank + top 10)
// The result of everyone taking part (joined, i.e. subscribed to the scoreboard, or answered) is
// recorded with StubServer.recordLiveResult, so /v1/live/history/ returns it.
//
// Run with the stub backend (prints both addresses):
//   mvn -q test-compile exec:java -Dexec.mainClass=stubserver.LiveHost -Dexec.classpathScope=test
// [-Dexec.args="8080 1883"]; the app reaches the broker through the property magister.broker.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LiveHost {
    private static final Pattern ANSWER = Pattern.compile("v1/user/([^/]+)/live/answer");
    private static final Pattern JOIN = Pattern.compile("v1/user/([^/]+)/live/scoreboard");

    /** One quiz being run: its data, and what each user answered. */
    private static final class Run {
        final String id;
        final Instant start;
        final JsonObject config;
        final JsonArray questions;
        final Set<String> players = new LinkedHashSet<>();
        /** user id -> question number -> the answer (choice index and response time in ms). */
        final Map<String, Map<Integer, long[]>> answers = new HashMap<>();
        int open = -1;          // index of the question taking answers, -1 for none

        Run(String id, Instant start, JsonObject config, JsonArray questions) {
            this.id = id;
            this.start = start;
            this.config = config;
            this.questions = questions;
        }

        JsonObject question(int i) {
            return questions.get(i).getAsJsonObject();
        }

        long seconds(String key) {
            return config.get(key).getAsLong();
        }
    }

    private final StubServer backend;
    private final Server broker = new Server();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
    private final Set<String> online = new HashSet<>();
    private final List<Run> runs = new ArrayList<>();

    private LiveHost(StubServer backend) {
        this.backend = backend;
    }

    /** Starts the broker on 127.0.0.1 (port 0 picks a free one) and plans every quiz not over yet. */
    public static LiveHost start(StubServer backend, int port) throws IOException {
        LiveHost host = new LiveHost(backend);
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("telemetry_enabled", "false");
        host.broker.startServer(new MemoryConfig(config), Collections.singletonList(host.new Listener()));
        JsonArray data;
        try (InputStream in = LiveHost.class.getResourceAsStream("/stubserver/data/live_quizzes.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        synchronized (backend.store) {
            for (Store.Live live : backend.store.lives) {
                for (JsonElement e : data) {
                    JsonObject quiz = e.getAsJsonObject();
                    if (quiz.get("id").getAsString().equals(live.id) && live.end.isAfter(Instant.now())) {
                        host.plan(new Run(live.id, live.start, quiz.getAsJsonObject("config"), quiz.getAsJsonArray("questions")));
                    }
                }
            }
        }
        host.publishOnline();
        return host;
    }

    public int port() {
        return broker.getPort();
    }

    /** The value for the app's magister.broker setting. */
    public String brokerUrl() {
        return "tcp://127.0.0.1:" + port();
    }

    public void stop() {
        clock.shutdownNow();
        broker.stopServer();
    }

    /**
     * Adds a quiz to the schedule (and to /v1/live/upcoming/) and runs it: quiz is shaped like an
     * entry of live_quizzes.json (id, length, prize, config, questions), starting at start.
     */
    public void schedule(JsonObject quiz, Instant start) {
        String id = quiz.get("id").getAsString();
        synchronized (backend.store) {
            backend.store.lives.add(new Store.Live(id, start, start.plusSeconds(quiz.get("length").getAsLong()),
                    quiz.get("prize").getAsInt()));
            backend.store.lives.sort((a, b) -> a.start.compareTo(b.start));
        }
        plan(new Run(id, start, quiz.getAsJsonObject("config"), quiz.getAsJsonArray("questions")));
    }

    // ---- the schedule ----

    private void plan(Run run) {
        synchronized (this) {
            runs.add(run);
        }
        at(run.start.minusSeconds(120), () -> publishQuiz(run));
        long offset = 0;
        for (int i = 0; i < run.questions.size(); i++) {
            int index = i;
            long time = run.question(i).get("time").getAsLong() * 1000;
            at(run.start.plusMillis(offset), () -> open(run, index));
            at(run.start.plusMillis(offset + time + run.seconds("time_up") * 1000), () -> close(run, index));
            offset += time + (run.seconds("publish_time") + run.seconds("time_up") + run.seconds("answer_time")) * 1000;
        }
        at(run.start.plusMillis(offset), () -> finish(run));
    }

    private void at(Instant when, Runnable task) {
        clock.schedule(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, Math.max(0, when.toEpochMilli() - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    private void publishQuiz(Run run) {
        publish("v1/live/quiz", StubServer.obj("id", run.id, "quiz_time", StubServer.time(run.start),
                "status", "SCHEDULED", "questions", run.questions, "config", run.config), true);
    }

    private synchronized void open(Run run, int index) {
        run.open = index;
    }

    /** The question's answer time is over: each player's points, and the picks per choice. */
    private void close(Run run, int index) {
        JsonObject question = run.question(index);
        int number = question.get("order_number").getAsInt();
        int right = question.getAsJsonObject("body").get("answer").getAsInt();
        int point = question.get("point").getAsInt();
        JsonObject picks = new JsonObject();
        for (int c = 0; c < question.getAsJsonObject("body").getAsJsonArray("choices").size(); c++) picks.addProperty(String.valueOf(c), 0);
        Map<String, int[]> points = new LinkedHashMap<>();
        synchronized (this) {
            run.open = -1;
            for (String user : run.players) {
                long[] answer = run.answers.getOrDefault(user, Collections.emptyMap()).get(number);
                if (answer != null) {
                    String key = String.valueOf(answer[0]);
                    if (picks.has(key)) picks.addProperty(key, picks.get(key).getAsInt() + 1);
                }
                points.put(user, new int[]{answer != null && answer[0] == right ? point : 0, score(run, user)[0]});
            }
        }
        String now = StubServer.time(Instant.now());
        for (Map.Entry<String, int[]> p : points.entrySet()) {
            publish("v1/user/" + p.getKey() + "/live/points", StubServer.obj("quiz_id", run.id, "question_number", number,
                    "earned_points", p.getValue()[0], "total_earned_points", p.getValue()[1], "published_at", now), false);
        }
        publish("v1/live/lastQuestionStats", StubServer.obj("quiz_id", run.id, "published_at", now,
                "question_number", number, "answers", picks), false);
    }

    /** Points, right answers and response time (seconds) of one player so far. */
    private int[] score(Run run, String user) {
        int points = 0;
        int correct = 0;
        long millis = 0;
        Map<Integer, long[]> mine = run.answers.getOrDefault(user, Collections.emptyMap());
        for (int i = 0; i < run.questions.size(); i++) {
            JsonObject question = run.question(i);
            long[] answer = mine.get(question.get("order_number").getAsInt());
            if (answer == null) continue;
            millis += answer[1];
            if (answer[0] == question.getAsJsonObject("body").get("answer").getAsInt()) {
                points += question.get("point").getAsInt();
                correct++;
            }
        }
        return new int[]{points, correct, (int) (millis / 1000)};
    }

    /** The quiz is over: every player's result is recorded, then each gets the scoreboard. */
    private void finish(Run run) {
        List<String> ranked;
        Map<String, int[]> scores = new HashMap<>();
        synchronized (this) {
            runs.remove(run);
            for (String user : run.players) scores.put(user, score(run, user));
            ranked = new ArrayList<>(run.players);
        }
        ranked.sort((a, b) -> scores.get(a)[0] != scores.get(b)[0] ? scores.get(b)[0] - scores.get(a)[0]
                : scores.get(a)[2] - scores.get(b)[2]);
        JsonArray top = new JsonArray();
        Map<String, Integer> ranks = new HashMap<>();
        synchronized (backend.store) {
            for (String user : ranked) {
                Store.User u = user(user);
                int[] s = scores.get(user);
                if (u != null) ranks.put(user, backend.recordLiveResult(u.phone, run.id, run.questions.size(), s[1], s[0], s[2]));
                if (u != null && top.size() < 10) {
                    String avatar = u.avatar.startsWith("media/") ? backend.baseUrl() + u.avatar : u.avatar;
                    top.add(StubServer.obj("rank", ranks.get(user), "total_points", s[0], "total_response_time", s[2],
                            "correct_answers", s[1], "user", StubServer.obj("id", u.id, "phone", u.phone,
                                    "first_name", u.firstName, "last_name", u.lastName, "avatar", avatar)));
                }
            }
        }
        String now = StubServer.time(Instant.now());
        for (String user : ranked) {
            int[] s = scores.get(user);
            publish("v1/user/" + user + "/live/scoreboard", StubServer.obj("quiz_id", run.id, "published_at", now,
                    "me", StubServer.obj("rank", ranks.getOrDefault(user, ranked.indexOf(user) + 1), "total_points", s[0],
                            "total_response_time", s[2], "correct_answers", s[1]), "top_10", top), false);
        }
    }

    private Store.User user(String id) {
        for (Store.User u : backend.store.users.values()) if (u.id.equals(id)) return u;
        return null;
    }

    // ---- the broker's side ----

    private void publish(String topic, JsonObject body, boolean retain) {
        byte[] bytes = StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(retain)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(bytes)).build(), "live-host");
    }

    private void publishOnline() {
        int count;
        synchronized (this) {
            count = online.size();
        }
        publish("v1/live/onlineUsers", StubServer.obj("count", count), true);
    }

    /** The running quiz (the first not finished that has started or opens within two minutes). */
    private Run current() {
        for (Run run : runs) if (!run.start.minusSeconds(120).isAfter(Instant.now())) return run;
        return null;
    }

    private void answer(String user, String payload) {
        JsonObject answer;
        try {
            answer = JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        synchronized (this) {
            Run run = current();
            if (run == null || run.open < 0 || !run.id.equals(StubServer.str(answer, "quiz_id"))) return;
            int number = StubServer.num(answer, "question_number");
            if (number != run.question(run.open).get("order_number").getAsInt()) return;
            run.players.add(user);
            run.answers.computeIfAbsent(user, k -> new HashMap<>())
                    .putIfAbsent(number, new long[]{StubServer.num(answer, "answer"), Math.max(0, answer.get("response_time").getAsLong())});
        }
    }

    private final class Listener extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "live-host";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            error.printStackTrace();
        }

        @Override
        public void onConnect(InterceptConnectMessage msg) {
            synchronized (LiveHost.this) {
                online.add(msg.getClientID());
            }
            publishOnline();
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            synchronized (LiveHost.this) {
                online.remove(msg.getClientID());
            }
            publishOnline();
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            onDisconnect(new InterceptDisconnectMessage(msg.getClientID(), msg.getUsername()));
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            Matcher m = JOIN.matcher(msg.getTopicFilter());
            if (!m.matches()) return;
            synchronized (LiveHost.this) {
                Run run = current();
                if (run != null) run.players.add(m.group(1));
            }
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            Matcher m = ANSWER.matcher(msg.getTopicName());
            if (m.matches()) answer(m.group(1), msg.getPayload().toString(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer backend = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        LiveHost host = start(backend, args.length > 1 ? Integer.parseInt(args[1]) : 1883);
        System.out.println("stub backend on " + backend.baseUrl() + ", live quiz broker on " + host.brokerUrl());
        Thread.currentThread().join();
    }
}
