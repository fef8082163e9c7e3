/*
 * Centered popup that only inflates the donate_popup layout; onCreate is empty, so it binds no
 * views and sets no listeners.
 */
package com.elleno.leso.dialog;

import android.content.Context;

import com.elleno.leso.R;
import com.elleno.xpopup.core.CenterPopupView;

public class DonatePopup extends CenterPopupView {
    public DonatePopup(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.donate_popup;
    }
}
