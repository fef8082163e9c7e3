// Stand-in for the popup library's builder: holds the popup info b and opens a list where it was touched.
package p3;

import android.content.Context;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.elleno.xpopup.core.BasePopupView;

public class b_2 {
    public final Context context;
    public final a4.h_2 b = new a4.h_2();
    // gap in dp between the touch point and the list
    public final int offsetDp;

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public b_2(Context context, int offsetDp) {
        this.context = context;
        this.offsetDp = offsetDp;
    }

    public void asAttachList(String[] items, OnSelectListener listener) {
        BasePopupView popup = new BasePopupView(context, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START) {
            @Override
            protected View createContent() {
                LinearLayout column = column();
                for (int i = 0; i < items.length; i++) {
                    int position = i;
                    text(column, items[i], () -> listener.onSelect(position, items[position])).setMaxLines(b.m > 0 ? b.m : Integer.MAX_VALUE);
                }
                return column;
            }
        };
        popup.a = b;
        PointF point = b.touchPoint == null ? new PointF() : b.touchPoint;
        int gap = Math.round(offsetDp * context.getResources().getDisplayMetrics().density);
        // Always opens below and right of the point, while the library's attach popups flip above
        // or left when space runs out.
        popup.params.setMargins(Math.round(point.x) + gap, Math.round(point.y) + gap, 0, 0);
        popup.s();
    }
}
