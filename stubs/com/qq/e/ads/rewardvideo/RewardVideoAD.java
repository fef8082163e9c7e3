// Stand-in for the ad SDK's reward video: no ad network here, so a load answers through onError.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Always posts onError, where the SDK would request a video ad.
        AdError.noAd(() -> listener.onError(AdError.noNetwork()));
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD() {
        shown = true;
        listener.onADShow();
    }
}
