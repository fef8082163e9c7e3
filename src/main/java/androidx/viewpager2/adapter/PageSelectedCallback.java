/*
 * One callback class serves two pager listeners, chosen by type. With type 2 the target must be a
 * SearchActivity; with type 3 it must be a MagicIndicator. Any other type does nothing.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.elleno.leso.activity.SearchActivity;

import common.IndexStore;

import net.lucode.hackware.magicindicator.MagicIndicator;

// 2: the search screen shows and saves the page chosen; 3: the indicator follows the pager.
public class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {

    public final int type;
    public final Object target;

    public PageSelectedCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        switch (type) {
            case 2:
                SearchActivity activity = (SearchActivity) target;
                // The index is set before updateTab runs, so the tab update sees the new page.
                activity.currentIndex = position;
                activity.updateTab(position);
                // Goes through IndexStore, whose static app must be set before this runs.
                IndexStore.saveIndex(position);
                break;
            case 3:
                ((MagicIndicator) target).onPageSelected(position);
                break;
        }
    }
}
