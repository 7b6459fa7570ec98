/*
 * A thin wrapper with the same simple name as the support library class. It forwards register,
 * unregister and send to that class, so broadcasts stay inside the app process.
 */
package com.soldaren.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * In-app broadcasts, handed to the support library's LocalBroadcastManager.
 */
public class LocalBroadcastManager {
    /**
     * Fully qualified, because this class's own name shadows the support class.
     */
    private final android.support.v4.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(Context context) {
        manager = android.support.v4.content.LocalBroadcastManager.getInstance(context);
    }

    /**
     * Each call makes a new wrapper, but they all share the support library's single instance, so
     * a receiver registered through one wrapper can be unregistered through another.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
