package common;

import com.elleno.leso.ElleNoApp;

public class IndexStore {

    public static ElleNoApp app;
    public static final String PREFS_NAME = "tab_index";

    public static void saveIndex(int index) {
        app.getSharedPreferences(PREFS_NAME, 0).edit()
                .putString(StringDecoder.decode("", ""), String.valueOf(index)).apply();
    }
}
