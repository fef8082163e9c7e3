package androidx.appcompat.widget;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

// 1: keeps where the view was touched in the popup builder's info.
public class y1_2 implements View.OnTouchListener {

    public final int a;
    public final p3.b_2 b;

    public y1_2(int type, p3.b_2 builder) {
        a = type;
        b = builder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            b.b.touchPoint = new PointF(event.getRawX(), event.getRawY());
        }
        return false;
    }
}
