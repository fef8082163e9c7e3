/*
 * Fetches a cover as bytes and decodes it into the image. On the first successful load it starts
 * an endless, even rotation of one full turn every 20 seconds.
 */
package com.elleno.leso.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.HashMap;

import common.HttpHelper;

// An album cover loaded from its URL, turning.
public class RotatingAlbumView extends ImageView {

    /**
     * The URL asked for most recently; answers for any earlier URL are dropped.
     */
    public String imageUrl;
    public ObjectAnimator rotation;

    public RotatingAlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        HttpHelper.request(url, new HashMap<>(), (byte[] cover) -> {
            // A slow answer for an earlier URL can arrive after a newer URL was set; this check
            // keeps it from overwriting the newer cover.
            if (cover != null && url.equals(imageUrl)) {
                setImageBitmap(BitmapFactory.decodeByteArray(cover, 0, cover.length));
                // Created only once, so later covers keep the rotation that is already running.
                if (rotation == null) {
                    rotation = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f);
                    rotation.setDuration(20000);
                    rotation.setRepeatCount(ValueAnimator.INFINITE);
                    rotation.setInterpolator(new LinearInterpolator());
                    rotation.start();
                }
            }
        }, byte[].class);
    }
}
