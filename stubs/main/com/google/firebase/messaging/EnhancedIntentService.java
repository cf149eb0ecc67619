package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's EnhancedIntentService (com.google.firebase:firebase-messaging, not served by the
 * registry here): a service handling intents one after another; the app's completion listener tells it when the work
 * for an intent is done, and the service stops itself when none is left.
 */
public abstract class EnhancedIntentService extends Service {
    private int runningTasks;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            runningTasks++;
        }
        return START_NOT_STICKY;
    }

    public void finishTask(Intent intent) {
        synchronized (this) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelf();
            }
        }
    }
}
