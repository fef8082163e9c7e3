package d2;

import androidx.fragment.app.Fragment;

import com.elleno.leso.activity.SearchActivity;

// 1: a tab's state changed; when it is the tab shown, its status views follow.
public class b_2 implements Runnable {

    public final SearchActivity a;
    public final Fragment b;
    public final boolean c;
    public final int d;

    public b_2(SearchActivity activity, Fragment fragment, boolean loaded, int type) {
        a = activity;
        b = fragment;
        c = loaded;
        d = type;
    }

    @Override
    public void run() {
        if (b == a.currentFragment) {
            a.updateTab(a.fragments.indexOf(b));
        }
    }
}
