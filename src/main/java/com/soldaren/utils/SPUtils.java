/*
 * Every read and write goes to one private SharedPreferences file. put stores any value as a
 * String, so get hands back text whatever type was put. The named accessors wrap fixed keys with
 * an empty-string default, and the two boolean switches default to true. Writes use apply, so they
 * reach disk asynchronously but later reads in the same process see them at once.
 */
package com.soldaren.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the SharedPreferences file "config": login data, registration data and the switches.
 */
public class SPUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String.valueOf turns 5 into "5" and null into "null"; a later get returns that String, not
     * the original type.
     */
    public static void put(Context context, String key, Object object) {
        sp(context).edit().putString(key, String.valueOf(object)).apply();
    }

    /**
     * The cast means defaultObject must be a String or null; an Integer throws ClassCastException.
     * Reading "tuisong" or "shouye" here also throws ClassCastException, since those are stored as
     * booleans.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return sp(context).getString(key, (String) defaultObject);
    }

    /**
     * Removes every key, including login data, and returns both switches to their true defaults.
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * Returns an empty string, not null, when the key is absent, so callers should test for
     * emptiness.
     */
    private static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getUserId(Context context) {
        return getString(context, "userid");
    }

    public static void setUserId(Context context, String userId) {
        setString(context, "userid", userId);
    }

    public static String getToken(Context context) {
        return getString(context, "token");
    }

    public static void setToken(Context context, String token) {
        setString(context, "token", token);
    }

    public static String getUsername(Context context) {
        return getString(context, "username");
    }

    public static void setUsername(Context context, String username) {
        setString(context, "username", username);
    }

    public static String getPhone(Context context) {
        return getString(context, "phone");
    }

    public static void setPhone(Context context, String phone) {
        setString(context, "phone", phone);
    }

    public static String getPassword(Context context) {
        return getString(context, "password");
    }

    public static void setPassword(Context context, String password) {
        setString(context, "password", password);
    }

    public static String getPutId(Context context) {
        return getString(context, "putid");
    }

    public static void setPutId(Context context, String putId) {
        setString(context, "putid", putId);
    }

    /**
     * The same key that the generic put and get reach with "code".
     */
    public static String getCode(Context context) {
        return getString(context, "code");
    }

    public static void setCode(Context context, String code) {
        setString(context, "code", code);
    }

    /**
     * True until setTuisong stores false.
     */
    public static boolean getTuisong(Context context) {
        return sp(context).getBoolean("tuisong", true);
    }

    public static void setTuisong(Context context, boolean tuisong) {
        sp(context).edit().putBoolean("tuisong", tuisong).apply();
    }

    /**
     * True until setShouye stores false.
     */
    public static boolean getShouye(Context context) {
        return sp(context).getBoolean("shouye", true);
    }

    public static void setShouye(Context context, boolean shouye) {
        sp(context).edit().putBoolean("shouye", shouye).apply();
    }
}
