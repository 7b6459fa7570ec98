/*
 * Each of the four levels calls log, which filters by Constants.DEBUGLEVEL and writes under one
 * fixed tag, putting the caller's tag before the message.
 */
package com.soldaren.tools;

import android.util.Log;

import com.soldaren.constants.Constants;

/**
 * Log lines under Constants.LOG_TAG_NAME, written only for levels from Constants.DEBUGLEVEL up.
 */
public class Logger {
    private static void log(int level, String tag, String msg) {
        // Levels are android.util.Log priorities, from DEBUG 3 to ERROR 6; if DEBUGLEVEL were
        // Log.WARN, d and i would print nothing.
        if (level >= Constants.DEBUGLEVEL) {
            Log.println(level, Constants.LOG_TAG_NAME, tag + ": " + msg);
        }
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }
}
