package com.ai.tool.android.modules.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one private preferences file, so keys are shared across all types.
 */
public class SPUtil {
    private static final String name = "msaithm";
    private static final int mode = Activity.MODE_PRIVATE;

    /**
     * save Boolean data
     *
     * @param context
     * @param key
     * @param value
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SPUtil.name, SPUtil.mode).edit();
        editor.putBoolean(key, value);
        // commit() writes to disk synchronously on the calling thread and returns only after the
        // write finishes.
        editor.commit();
    }

    /**
     * get Boolean data
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences settings = context.getSharedPreferences(SPUtil.name, SPUtil.mode);
        // Reading a key that was stored with a different type throws ClassCastException instead of
        // returning defValue.
        return settings.getBoolean(key, defValue);
    }


    /**
     * save int data
     *
     * @param context
     * @param key
     * @param value
     */
    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SPUtil.name, SPUtil.mode).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * get int datas
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(Context context, String key, int defValue) {

        SharedPreferences settings = context.getSharedPreferences(SPUtil.name, SPUtil.mode);
        return settings.getInt(key, defValue);
    }


    public static String getStringPreference(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences(SPUtil.name, SPUtil.mode);
        return settings.getString(key, defValue);
    }

    /**
     * 保存String类型数据
     *
     * @param context
     * @param key
     * @param value
     */
    public static void setStringPreference(Context context, String key, String value) {
        // Overwrites any earlier value under key, whatever its type, in the same shared file.
        SharedPreferences.Editor editor = context.getSharedPreferences(SPUtil.name, SPUtil.mode).edit();
        editor.putString(key, value);
        editor.commit();
    }

}
