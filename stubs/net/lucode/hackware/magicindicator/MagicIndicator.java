// Stand-in for the tab indicator library's view.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    private f5.a_2 navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(f5.a_2 navigator) {
        removeAllViews();
        this.navigator = navigator;
        navigator.build();
        addView(navigator);
    }

    public void onPageSelected(int position) {
        // Throws if no navigator was set, where the library's view ignores the call.
        navigator.onPageSelected(position);
    }
}
