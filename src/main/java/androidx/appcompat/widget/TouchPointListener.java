/*
 * On each finger-down, stores the raw screen coordinates of the touch in the builder's shared
 * info, replacing the point stored before.
 */
package androidx.appcompat.widget;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

// 1: keeps where the view was touched in the popup builder's info.
public class TouchPointListener implements View.OnTouchListener {

    public final int type;
    public final p3.b_2 builder;

    public TouchPointListener(int type, p3.b_2 builder) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            builder.b.touchPoint = new PointF(event.getRawX(), event.getRawY());
        }
        // Returning false leaves the event unconsumed, so clicks and long presses on the view
        // still fire.
        return false;
    }
}
