/*
 * A click opens one of the update record's two links with a view intent, then dismisses the popup.
 */
package p3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elleno.leso.dialog.AppUpdatePopup;

// Opens the outer (0) or the inlay (1) update link in a browser.
public class UpdateClickListener implements View.OnClickListener {

    public final AppUpdatePopup popup;
    public final int link;

    public UpdateClickListener(AppUpdatePopup popup, int link) {
        this.popup = popup;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // Any link value other than 0 picks the inlay URL, not only 1.
        String url = link == 0 ? popup.updateBean.getOuterUrl() : popup.updateBean.getInlayUrl();
        // The popup's context starts the browser intent before the popup is dismissed.
        popup.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        popup.dismiss();
    }
}
