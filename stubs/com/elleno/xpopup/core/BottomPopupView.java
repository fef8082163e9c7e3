// Stand-in for the popup library's bottom popup.
package com.elleno.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }
}
