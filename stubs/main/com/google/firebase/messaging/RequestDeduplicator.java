package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RequestDeduplicator (com.google.firebase:firebase-messaging, not served by the
 * registry here): the token requests in flight, by key, so that one request serves all callers until it ends (the
 * app's continuation takes a finished request off the map).
 */
public class RequestDeduplicator {
    public final Map<String, Task<String>> getTokenRequests = new HashMap<>();
}
