/*
 * When run, refreshes the status views for a tab, but only if that tab is still the one shown at
 * run time.
 */
package d2;

import androidx.fragment.app.Fragment;

import com.elleno.leso.activity.SearchActivity;

// 1: a tab's state changed; when it is the tab shown, its status views follow.
public class TabStateUpdate implements Runnable {

    public final SearchActivity activity;
    public final Fragment fragment;
    public final boolean loaded;
    public final int type;

    public TabStateUpdate(SearchActivity activity, Fragment fragment, boolean loaded, int type) {
        this.activity = activity;
        this.fragment = fragment;
        this.loaded = loaded;
        this.type = type;
    }

    @Override
    public void run() {
        // Compares references, so only the very fragment instance counts as the current one.
        if (fragment == activity.currentFragment) {
            // The index comes from the activity's fragment list; a fragment missing from it would
            // give -1.
            activity.updateTab(activity.fragments.indexOf(fragment));
        }
    }
}
