package com.facebook.directinstall.feed.progressservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.components.BaseProgressCallback;
import app.components.ProgressBinder;
import app.components.ProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound service that tells screens how an app's install goes: a screen binds, registers a
 * callback for a package, and each update posted for that package reaches the callback.
 */
public class ProgressService extends Service {
    private final List<BaseProgressCallback> callbacks = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new ProgressBinder(this);
    }

    @Override
    public synchronized boolean onUnbind(Intent intent) {
        callbacks.clear();
        return super.onUnbind(intent);
    }

    /** Registers a callback for the package it names. */
    public synchronized void registerCallback(BaseProgressCallback callback) {
        callbacks.add(callback);
    }

    /** Hands the update to every callback registered for its package. */
    public synchronized void post(ProgressUpdate update) {
        for (BaseProgressCallback callback : new ArrayList<>(callbacks)) {
            if (callback.packageName.equals(update.packageName)) {
                callback.applyStatus(update);
            }
        }
    }
}
