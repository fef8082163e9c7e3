/*
 * Reads and writes the settings preferences file, fetching it on each call.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Null when the key was never stored.
        return getPreferences(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply returns at once and writes in the background.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The three tab switches default to true, so each tab stays on until it is turned off.
     */
    public static boolean isHistoryEnabled(Context context) {
        return getPreferences(context).getBoolean("history_tab", true);
    }

    public static boolean isMusicEnabled(Context context) {
        return getPreferences(context).getBoolean("music_tab", true);
    }

    public static boolean isPlaylistEnabled(Context context) {
        return getPreferences(context).getBoolean("playlist_tab", true);
    }
}
