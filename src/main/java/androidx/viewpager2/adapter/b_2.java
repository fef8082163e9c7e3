package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.elleno.leso.activity.SearchActivity;

import common.IndexStore;

import net.lucode.hackware.magicindicator.MagicIndicator;

// 2: the search screen shows and saves the page chosen; 3: the indicator follows the pager.
public class b_2 extends ViewPager2.OnPageChangeCallback {

    public final int a;
    public final Object b;

    public b_2(int type, Object target) {
        a = type;
        b = target;
    }

    @Override
    public void onPageSelected(int position) {
        switch (a) {
            case 2:
                SearchActivity activity = (SearchActivity) b;
                activity.currentIndex = position;
                activity.updateTab(position);
                IndexStore.saveIndex(position);
                break;
            case 3:
                ((MagicIndicator) b).onPageSelected(position);
                break;
        }
    }
}
