/*
 * Confirming dismisses the popup exactly as cancelling does; nothing is added.
 */
package p3;

import com.elleno.leso.dialog.NoticePopup;

public class ConfirmClickListener extends CancelClickListener {

    public ConfirmClickListener(NoticePopup popup) {
        super(popup);
    }
}
