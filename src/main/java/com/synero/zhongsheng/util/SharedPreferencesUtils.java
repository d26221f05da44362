/*
 * Writes typed values to, and reads booleans from, the private preferences file named by
 * FILE_NAME, always going through the application context.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写应用的 SharedPreferences（与 App.preferences 同一个文件 data_sp）
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "data_sp";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context means an Activity or Service context reaches the same file
        // without being held by the preferences.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：String、Integer、Boolean、Float、Long，其余类型存为 toString()；null 删除该键
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // A null value removes the key, so a later read returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types fall back to their toString text, so a Double 1.5 is stored as "1.5" and
            // has to be read back as a string.
            editor.putString(key, value.toString());
        }
        // apply writes to disk asynchronously, but the new value is visible in memory right away
        // to readers of the same file.
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }
}
