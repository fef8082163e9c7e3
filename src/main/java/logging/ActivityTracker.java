/*
 * A lazily created single instance keeps a list of activities, adding each when it is created and
 * removing it when it is destroyed.
 */
package logging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// Keeps the activities that live, so that a crash can close them.
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static ActivityTracker instance;
    public final List<Activity> activities = new ArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Keeps creation order; an activity that is created again after being destroyed is added
        // anew.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove drops only the first equal entry.
        activities.remove(activity);
    }

    /**
     * The other callbacks are left empty, since only creation and destruction change the list.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
