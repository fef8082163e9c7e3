// Stand-in for the ad SDK's entry point: no ad network here; start answers its listener.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static String appId;
    public static boolean started;

    public interface OnStartListener {
        void onStartSuccess();
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(OnStartListener listener) {
        started = true;
        listener.onStartSuccess();
    }
}
