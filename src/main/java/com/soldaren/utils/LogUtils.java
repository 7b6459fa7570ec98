package com.soldaren.utils;

import android.util.Log;

/**
 * Error log under the app's tag.
 */
public class LogUtils {
    private static final String TAG = "soldaren";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
