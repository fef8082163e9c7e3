/*
 * Loads a rewarded video ad as soon as the activity is created, and receives every ad event
 * through this activity as the listener. When the ad loads, a toast appears first. The ad is shown
 * only if it has not been shown already and is still valid; otherwise one of two other toasts
 * appears. Errors are formatted with their code and message, then shown and logged. The remaining
 * ad callbacks are empty.
 */
package com.elleno.leso;

import android.os.Bundle;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import common.StringDecoder;

import compat.CompatActivity;

import java.util.Locale;
import java.util.Map;

import logging.Logger;

public class TestAdActivity extends CompatActivity implements RewardVideoADListener {

    /**
     * Assigned in onCreate. onADLoad reads it, so it is set before any load callback can arrive.
     */
    public RewardVideoAD rewardVideoAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ad);
        // Passing this as the listener sends onADLoad, onError and the other callbacks to this
        // activity. loadAD starts the request, and the outcome arrives later through those
        // callbacks.
        rewardVideoAd = new RewardVideoAD(this,
                StringDecoder
                        .decode("", ""),
                this);
        rewardVideoAd.loadAD();
    }

    @Override
    public void onADLoad() {
        Toast.makeText(this,
                StringDecoder.decode("", ""),
                Toast.LENGTH_LONG)
                .show();
        // hasShown is checked first, so an ad that has already been displayed is never shown
        // again, even if isValid would still report true.
        if (!rewardVideoAd.hasShown()) {
            if (rewardVideoAd.isValid()) {
                rewardVideoAd.showAD();
            } else {
                Toast.makeText(this,
                        StringDecoder.decode("",
                                ""),
                        Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            Toast.makeText(this,
                    StringDecoder.decode("",
                            ""),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map map) {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError adError) {
        // The format string from StringDecoder takes two arguments: the numeric error code and
        // then the error message. Formatting uses the device's default locale.
        String msg =
                String
                        .format(
                                Locale
                                        .getDefault(),
                                StringDecoder
                                        .decode("",
                                                ""),
                                adError
                                        .getErrorCode(),

                                adError
                                        .getErrorMsg());

        Toast.makeText(this,
                msg,
                Toast.LENGTH_LONG)
                .show();
        // The same text goes both to the user as a toast and to the app log.
        Logger.log(msg);
    }

}
