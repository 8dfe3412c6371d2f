// Stand-in for Firebase Instance ID (firebase-iid). The real library gets its token from Google Play
// services and Google's messaging backend, which can't be had here, so its token is always null.
// This one gives the running installation a random token of its own, so the app can register the
// device with its backend.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
