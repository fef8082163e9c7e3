/*
 * Small helpers for this app's package info and for capitalising text.
 */
package helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class TextHelper {

    // The text with its first letter in capitals.
    public static String toTitle(String text) {
        // An empty string is returned as is, since charAt(0) would throw on it.
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String getVersionText(Context context) {
        return "v" + getPackageInfo(context).versionName;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked exception for the app's own package into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
