/*
 * Gathers small helpers: a decode that returns its input, the status bar color for an activity,
 * the manifest's channel and the multi-tab setting.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.elleno.leso.R;

public class StringDecoder {

    // Hands its input back undecoded.
    public static String decode(String data, String key) {
        return data;
    }

    public static void initActivity(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getColor(R.color.colorPrimaryDark));
    }

    // The channel is the manifest's meta-data CHANNEL.
    public static String getChannel(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found gives an empty channel instead of an exception.
            return "";
        }
    }

    public static boolean isMultiTabEnabled(Context context) {
        // Read from the same settings file as PrefsUtils; on when it was never set.
        return PrefsUtils.getPreferences(context).getBoolean("multi_tab", true);
    }
}
