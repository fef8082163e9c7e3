// Stand-in for the tab indicator library's navigator: the titles in a row, the selected one marked.
package f5;

import android.content.Context;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.NavigatorAdapter;

public class a_2 extends LinearLayout {
    private boolean adjustMode;
    private NavigatorAdapter adapter;

    public a_2(Context context) {
        super(context);
    }

    // titles share the width equally
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void build() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getTitleView(getContext(), i), adjustMode ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        onPageSelected(0);
    }

    /**
     * Marks by setSelected only; the library instead calls each title's onSelected or onDeselected
     * and moves an indicator.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
