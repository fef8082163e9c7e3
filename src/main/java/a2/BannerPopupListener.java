/*
 * Answers both buttons of a confirm popup the same way: it only writes a debug log line naming the
 * button, and nothing else changes.
 */
package a2;

import com.elleno.xpopup.impl.ConfirmPopupView;

import logging.Logger;

// The choice made in the popup shown after the banner is closed.
public class BannerPopupListener implements ConfirmPopupView.OnCancelListener, ConfirmPopupView.OnConfirmListener {

    @Override
    public void onCancel() {
        Logger.debug("banner popup: cancel");
    }

    @Override
    public void onConfirm() {
        Logger.debug("banner popup: confirm");
    }
}
