/*
 * Static holders for a context and a preferences file name, which is "agreement" unless
 * reassigned.
 */
package util;

import android.content.Context;

public class Prefs {

    public static Context context;
    public static String prefsName = "agreement";
}
