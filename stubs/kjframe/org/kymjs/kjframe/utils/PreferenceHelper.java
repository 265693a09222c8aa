/*
 * Stand-in for KJFrame's PreferenceHelper (org.kymjs.kjframe.utils), which no registry here serves.
 * SharedPreferences by file name; only the members this app calls.
 */
package org.kymjs.kjframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static SharedPreferences preferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void write(Context context, String fileName, String k, String v) {
        preferences(context, fileName).edit().putString(k, v).apply();
    }

    public static void write(Context context, String fileName, String k, boolean v) {
        preferences(context, fileName).edit().putBoolean(k, v).apply();
    }

    public static String readString(Context context, String fileName, String k) {
        return preferences(context, fileName).getString(k, null);
    }

    public static boolean readBoolean(Context context, String fileName, String k) {
        return preferences(context, fileName).getBoolean(k, false);
    }
}
