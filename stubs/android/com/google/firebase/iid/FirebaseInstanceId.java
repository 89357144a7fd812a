// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid): the real one gets the push
// token from Google's servers, which are not reachable here. Written from the app's call
// getInstance().getToken(); the token is made on the device, once per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
