/*
 * Writes a debug log line once the ad SDK reports a successful start.
 */
package ads;

import com.qq.e.comm.managers.GDTAdSdk;

import logging.Logger;

public class AdStartListener implements GDTAdSdk.OnStartListener {

    @Override
    public void onStartSuccess() {
        Logger.debug("ad SDK started");
    }
}
