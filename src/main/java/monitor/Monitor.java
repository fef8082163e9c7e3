/*
 * Constructing a Monitor replaces the default uncaught-exception handler for every thread, so all
 * later uncaught exceptions take one path. That path trims and logs the trace, finishes the
 * activities the tracker holds, and starts the crash screen from the application context. It then
 * ends the process.
 */
package monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.obnotix.crash_lib.CrashTipActivity;

import java.util.ArrayList;
import java.util.Arrays;

import logging.ActivityTracker;
import logging.Logger;

// Catches an uncaught exception, closes the activities and shows its report in CrashTipActivity.
public class Monitor implements Thread.UncaughtExceptionHandler {

    // the report keeps the first lines of the stack trace, this many
    public final int maxLines;

    public Monitor(int maxLines) {
        this.maxLines = maxLines;
        // The handler is registered as a side effect of construction, so a second Monitor replaces
        // the first.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        String[] lines = Log.getStackTraceString(error).split("\n");
        // For example, with maxLines 10 and a 30-line trace, only the first 10 lines are kept.
        // Without Math.min, Arrays.copyOf would pad a shorter trace with nulls, and those nulls
        // would be joined into the report.
        String report = TextUtils.join("\n", Arrays.copyOf(lines, Math.min(maxLines, lines.length)));
        Logger.log(report);
        // The loop iterates over a copy, so changes to the tracker's list while activities finish
        // cannot disturb it.
        for (Activity activity : new ArrayList<>(ActivityTracker.getInstance().activities)) {
            activity.finish();
        }
        // The application is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. The report reaches the crash screen only through the "errorv1"
        // extra.
        Logger.application.startActivity(new Intent(Logger.application, CrashTipActivity.class)
                .putExtra("errorv1", report)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Process.killProcess(Process.myPid());
    }
}
