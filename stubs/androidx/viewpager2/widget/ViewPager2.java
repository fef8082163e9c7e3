// Stand-in for the support library's pager: one page shown at a time; c.b are told the page selected.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final Callbacks c = new Callbacks();
    private FragmentStateAdapter adapter;
    /**
     * No page is shown until setCurrentItem is first called, whereas the real ViewPager2 shows
     * item 0 as soon as it has an adapter.
     */
    private int current = -1;
    private boolean userInputEnabled = true;
    private float downX;

    public static class Callbacks {
        public final List<OnPageChangeCallback> b = new ArrayList<>();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        current = -1;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    // A swipe over a quarter of the width moves to the next or the previous page.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (userInputEnabled && event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            int next = current + (event.getX() < downX ? 1 : -1);
            if (next >= 0 && next < adapter.getItemCount()) {
                setCurrentItem(next);
            }
        }
        return false;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here and the page switches at once, whereas the real ViewPager2
     * animates the change when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (item == current) {
            return;
        }
        current = item;
        View page = adapter.createFragment(item).performCreateView(adapter.activity, this);
        if (page.getParent() == null) {
            addView(page, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == page ? VISIBLE : GONE);
        }
        for (OnPageChangeCallback callback : new ArrayList<>(c.b)) {
            callback.onPageSelected(item);
        }
    }
}
