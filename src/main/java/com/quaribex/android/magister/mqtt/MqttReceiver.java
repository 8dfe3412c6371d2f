/*
 * Keeps one MQTT client for the live quiz together with the set of topics it should follow.
 * initialize records the shared and per-user topics in the topics map, dropping the previous
 * user's ones, and then connect builds a new client whenever none is connected to the current
 * broker URL. On every completed connect, including automatic reconnects, subscribeAll sends the
 * whole map again, so subscribe only needs the client when it is already connected. Incoming
 * messages, connection events, errors and publish results all go to the single static listener and
 * are dropped while none is set.
 */
package com.quaribex.android.magister.mqtt;

import android.content.Context;

import com.quaribex.android.magister.utils.CredentialStore;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live quiz's MQTT connection (Eclipse Paho). Topics are built from five segments, a "/" going
 * after a non-empty third one (the user id): "v1/", "user/", id, "live/", "answer" is
 * v1/user/{id}/live/answer. Messages reach the listener under the last segment of their topic.
 */
public final class MqttReceiver {

    /** The one connection, used by LiveRepository. */
    public static final MqttReceiver manager = new MqttReceiver();

    /**
     * Static, so it outlives any one screen; setListener replaces the previous listener rather
     * than adding another.
     */
    private static MqttEventListener listener;

    /**
     * Null until the first connect; replaced, never reused, when the broker URL changes or the
     * connection is down.
     */
    private MqttAsyncClient client;
    /** Every topic asked for, with its QoS; all of them are (re)subscribed on each connect. */
    private final Map<String, Integer> topics = new LinkedHashMap<>();
    /** The user whose points and scoreboard topics are currently asked for. */
    private String subscribedUserId;

    /**
     * The private constructor leaves manager as the only instance.
     */
    private MqttReceiver() {
    }

    /** The one broker setting: the system property magister.broker, else a broker on this machine. */
    public static String brokerUrl() {
        return System.getProperty("magister.broker", "tcp://127.0.0.1:1883");
    }

    public static void setListener(MqttEventListener eventListener) {
        listener = eventListener;
    }

    /**
     * Connects to the broker (again, if the setting changed or the connection is gone) and
     * subscribes to the quiz topics: the quiz, the last question's stats and the online count for
     * everyone, the points and the scoreboard for this user.
     */
    public static synchronized void initialize(Context context) {
        String userId = CredentialStore.getUserId();
        // Only the per-user topics change with the user; the shared ones keep their names and stay
        // in the map. Example: going from user 7 to user 9 removes v1/user/7/live/points and
        // v1/user/7/live/scoreboard.
        if (manager.subscribedUserId != null && !manager.subscribedUserId.equals(userId)) {
            manager.unsubscribe(topic("v1/", "user/", manager.subscribedUserId, "live/", "points"));
            manager.unsubscribe(topic("v1/", "user/", manager.subscribedUserId, "live/", "scoreboard"));
        }
        manager.subscribedUserId = userId;
        // Topics go into the map before connect, so the first connectComplete subscribes all four
        // even when no client exists yet.
        manager.subscribe("v1/", "live/", "", "", "quiz", 1);
        manager.subscribe("v1/", "live/", "", "", "lastQuestionStats", 1);
        manager.subscribe("v1/", "user/", userId, "live/", "points", 1);
        manager.subscribe("v1/", "user/", userId, "live/", "scoreboard", 1);
        manager.connect();
    }

    private synchronized void connect() {
        try {
            if (client != null) {
                // Same broker and still connected: the running client and its subscriptions are
                // kept.
                if (client.getServerURI().equals(brokerUrl()) && client.isConnected()) return;
                // Zero quiesce and zero timeouts, so the old client is dropped without waiting for
                // work in flight.
                client.disconnectForcibly(0, 0);
                client.close();
            }
            // A fresh random client id and memory-only persistence, so nothing from an earlier
            // client carries over.
            client = new MqttAsyncClient(brokerUrl(), MqttAsyncClient.generateClientId(), new MemoryPersistence());
            // The callback is set before connect so that the very first connectComplete already
            // reaches subscribeAll.
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // A clean session starts with no subscriptions on the broker, so each connect
                    // has to send them again.
                    subscribeAll();
                }

                @Override
                public void connectionLost(Throwable cause) {
                    if (listener != null) listener.onConnectionLost();
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    if (listener != null) {
                        // Example: a message on v1/user/9/live/points reaches the listener as
                        // "points", its payload read as UTF-8.
                        listener.onMessageReceived(topic.substring(topic.lastIndexOf('/') + 1),
                                new String(message.getPayload(), StandardCharsets.UTF_8));
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            // With automatic reconnect, Paho retries after connectionLost, and connectComplete
            // then fires with reconnect set.
            options.setAutomaticReconnect(true);
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    if (listener != null) listener.onConnected(token);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    if (listener != null) listener.onConnectFailed(token, exception);
                }
            });
        } catch (MqttException e) {
            // Errors thrown while building or starting the client end up here; a connect the
            // broker later refuses goes to onConnectFailed instead.
            if (listener != null) listener.onError(e);
        }
    }

    private synchronized void subscribeAll() {
        for (Map.Entry<String, Integer> topic : topics.entrySet()) {
            try {
                // One failed topic is reported and the loop goes on with the rest.
                client.subscribe(topic.getKey(), topic.getValue());
            } catch (MqttException e) {
                if (listener != null) listener.onError(e);
            }
        }
    }

    private static String topic(String first, String second, String id, String third, String name) {
        // Example: ("v1/", "live/", "", "", "quiz") gives v1/live/quiz, while ("v1/", "user/",
        // "9", "live/", "points") gives v1/user/9/live/points.
        return first + second + id + (id.isEmpty() ? "" : "/") + third + name;
    }

    public synchronized void subscribe(String first, String second, String id, String third, String name, int qos) {
        String topic = topic(first, second, id, third, name);
        // Recorded first, even when offline, so the topic is picked up on the next connect; a
        // repeated topic only replaces its QoS and keeps its place in the order.
        topics.put(topic, qos);
        if (client == null || !client.isConnected()) return;
        try {
            client.subscribe(topic, qos);
        } catch (MqttException e) {
            if (listener != null) listener.onError(e);
        }
    }

    private synchronized void unsubscribe(String topic) {
        // Removed from the map so that later reconnects do not subscribe it again.
        topics.remove(topic);
        if (client == null || !client.isConnected()) return;
        try {
            client.unsubscribe(topic);
        } catch (MqttException e) {
            if (listener != null) listener.onError(e);
        }
    }

    /**
     * Published topics are not added to the map, and messages are sent with retained off.
     */
    public synchronized void publish(String first, String second, String id, String third, String name, int qos, String payload) {
        String topic = topic(first, second, id, third, name);
        try {
            // The not-connected case is thrown and caught below, so callers learn of it only
            // through onPublishFailed, like any other failed send.
            if (client == null || !client.isConnected()) throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
            client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), qos, false, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    if (listener != null) listener.onMessagePublished(topic, payload);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    if (listener != null) listener.onPublishFailed(topic, payload);
                }
            });
        } catch (MqttException e) {
            if (listener != null) listener.onPublishFailed(topic, payload);
        }
    }

    /**
     * Each method is called only while a listener is set, and several arrive from the client's own
     * callbacks.
     */
    public interface MqttEventListener {
        void onConnected(IMqttToken token);

        void onConnectFailed(IMqttToken token, Throwable exception);

        void onConnectionLost();

        void onError(MqttException error);

        void onMessagePublished(String topic, String payload);

        void onPublishFailed(String topic, String payload);

        void onMessageReceived(String topic, String payload);
    }
}
