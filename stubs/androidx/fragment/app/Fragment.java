// Stand-in for the support library's fragment: its view, made once.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final View performCreateView(Activity activity, ViewGroup container) {
        // Made once and kept for good, unlike androidx, which makes a new view after each
        // onDestroyView.
        if (view == null) {
            view = onCreateView(activity.getLayoutInflater(), container, null);
        }
        return view;
    }

    public final View getView() {
        return view;
    }
}
