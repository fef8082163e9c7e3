// Stand-in for the popup library's confirm popup: title C, content D with hint E, cancel F, confirm G.
package com.elleno.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.elleno.xpopup.core.CenterPopupView;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence C, D, E, F, G;
    public OnCancelListener w;
    public OnConfirmListener x;
    // hides the cancel button
    public boolean K;

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createContent() {
        LinearLayout column = column();
        text(column, C, null).setTextSize(18);
        text(column, D, null).setHint(E);
        if (!K) {
            text(column, F, () -> w.onCancel());
        }
        text(column, G, () -> x.onConfirm());
        return column;
    }
}
