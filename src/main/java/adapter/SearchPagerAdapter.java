/*
 * Feeds a ViewPager2 from a list of fragments, so page positions map one to one onto the list's
 * indexes.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elleno.leso.activity.SearchActivity;

import java.util.List;

public class SearchPagerAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, not copied, so the caller's list decides the page count and each page's
     * fragment.
     */
    public final List<Fragment> fragments;

    public SearchPagerAdapter(SearchActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
