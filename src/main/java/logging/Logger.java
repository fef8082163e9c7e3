/*
 * Sends messages to the Android log under one tag: log at error level, debug at debug level, and
 * show at info level, with a short toast.
 */
package logging;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import monitor.Monitor;

public class Logger {

    public static final String TAG = "leso";
    public static Application application;
    public static LogSettings settings;
    public static Monitor monitor;

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    // Shows the message to the user.
    public static void show(String message) {
        Log.i(TAG, message);
        // settings, with its application, must be set before show is first called.
        Toast.makeText(settings.application, message, Toast.LENGTH_SHORT).show();
    }
}
