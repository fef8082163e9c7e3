// Stand-in for the pager's fragment adapter.
package androidx.viewpager2.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Not a RecyclerView adapter, unlike the library's.
 */
public abstract class FragmentStateAdapter {
    public final Activity activity;

    public FragmentStateAdapter(Activity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
