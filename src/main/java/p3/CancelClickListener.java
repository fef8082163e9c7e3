/*
 * A click on the view this listener is set on dismisses the notice popup it was built with.
 */
package p3;

import android.view.View;

import com.elleno.leso.dialog.NoticePopup;

public class CancelClickListener implements View.OnClickListener {

    public final NoticePopup popup;

    public CancelClickListener(NoticePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
