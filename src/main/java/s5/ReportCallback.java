/*
 * Receives the server's text answer to a search report and writes it to the debug log after a
 * fixed prefix.
 */
package s5;

import common.HttpHelper;
import logging.Logger;

// 7: the server's answer to a search report.
public class ReportCallback implements HttpHelper.Callback<String> {

    public final int type;

    public ReportCallback(int type) {
        this.type = type;
    }

    @Override
    public void onResult(String answer) {
        Logger.debug("search reported: " + answer);
    }
}
