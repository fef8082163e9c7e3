/*
 * Keeps one static list of activities that callers add to and remove from by hand. Insertion order
 * is kept and duplicates are allowed. remove takes out only the first occurrence and ignores an
 * activity that isn't listed.
 */
package util;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityStack {

    public static final ArrayList<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }
}
