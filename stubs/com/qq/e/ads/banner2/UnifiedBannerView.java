// Stand-in for the ad SDK's banner view: no ad network here, so a load answers through onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // Always posts onNoAD, where the SDK would request a real banner ad.
        AdError.noAd(() -> listener.onNoAD(AdError.noNetwork()));
    }

    public void destroy() {
        removeAllViews();
    }
}
