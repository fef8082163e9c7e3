// Stand-in for the tab indicator library's navigator adapter.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.view.View;

public abstract class NavigatorAdapter {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
