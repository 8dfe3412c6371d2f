/*
 * Sends quiz answers and requests the online-user list over MQTT through a single shared instance.
 * submitAnswer serializes the given UserAnswer to JSON with Gson and publishes it under a topic
 * built from fixed segments plus the stored user id. fetchOnlineUsers subscribes to a topic built
 * from fixed segments with two empty segments.
 */
package com.quaribex.android.magister.mqtt;

import com.google.gson.Gson;
import com.quaribex.android.magister.quiz.model.UserAnswer;
import com.quaribex.android.magister.utils.CredentialStore;

import kotlin.jvm.internal.Intrinsics;

public final class LiveRepository {
    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance.
     */
    public static final LiveRepository instance = new LiveRepository();

    private LiveRepository() {
    }

    public final void submitAnswer(UserAnswer answer) {
        // Throws a NullPointerException naming "answer" before any user id is read or any JSON is
        // built.
        Intrinsics.checkNotNullParameter(answer, "answer");
        String userId = CredentialStore.getUserId();
        String data = new Gson().toJson(answer);
        // Throws if no user id is stored, so nothing is published without one; this check runs
        // after serialization, so the JSON is built even when it fails.
        Intrinsics.checkNotNull(userId);
        MqttReceiver.manager.publish("v1/", "user/", userId, "live/", "answer", 0, data);
    }

    public final void fetchOnlineUsers() {
        MqttReceiver.manager.subscribe("v1/", "live/", "", "", "onlineUsers", 0);
    }

    public final void reset() {
    }
}
