/*
 * Saves the selected tab index as a string in its own preferences file; app must be set before the
 * first save.
 */
package common;

import android.content.Context;

import com.elleno.leso.ElleNoApp;

public class IndexStore {

    public static ElleNoApp app;
    public static final String PREFS_NAME = "tab_index";

    public static void saveIndex(int index) {
        app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.decode("", ""), String.valueOf(index)).apply();
    }
}
