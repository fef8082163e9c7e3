// Stand-in for the popup library's centred popup.
package com.elleno.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
