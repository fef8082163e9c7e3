// Stand-in for the popup library's base view: shows its content over the activity's window.
package com.elleno.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BasePopupView extends FrameLayout {
    public a4.h_2 a = new a4.h_2();
    public final LayoutParams params;

    public BasePopupView(Context context, int width, int gravity) {
        super(context);
        params = new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity);
        setOnClickListener(v -> dismiss());
    }

    public int getImplLayoutId() {
        return 0;
    }

    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    /**
     * Shows and hides at once, with no animation, unlike the library's popups, which animate in
     * and out by default.
     */
    public void s() {
        if (getChildCount() == 0) {
            View content = createContent();
            content.setClickable(true);
            addView(content, params);
            setBackgroundColor(Boolean.FALSE.equals(a.d) ? 0 : 0x80000000);
            onCreate();
        }
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // For content made in code: a white column of texts.
    protected LinearLayout column() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        return column;
    }

    protected TextView text(LinearLayout column, CharSequence text, Runnable onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        if (onClick != null) {
            view.setOnClickListener(v -> {
                dismiss();
                onClick.run();
            });
        }
        column.addView(view);
        return view;
    }
}
