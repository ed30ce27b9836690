/*
 * Static helpers over one private SharedPreferences file named by Constants.APPNAME, holding a
 * single boolean under Constants.PREF_FIRSTSCREEN.
 */
package com.example.admin.bigcamera.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceClass {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(Constants.APPNAME, Context.MODE_PRIVATE);
    }

    /**
     * True once the intro has been completed; false when never set.
     */
    public static boolean getFirstScreenPref(Context context) {
        return getPrefs(context).getBoolean(Constants.PREF_FIRSTSCREEN, false);
    }

    public static void setFirstScreenPref(Context context, boolean seen) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // straight after sees the new value.
        getPrefs(context).edit().putBoolean(Constants.PREF_FIRSTSCREEN, seen).apply();
    }
}
