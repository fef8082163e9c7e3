package p3;

import android.view.View;

import com.elleno.leso.dialog.NoticePopup;

public class ConfirmClickListener implements View.OnClickListener {

    public final NoticePopup popup;

    public ConfirmClickListener(NoticePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
