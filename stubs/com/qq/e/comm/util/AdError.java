// Stand-in for the ad SDK's error: a code and a message.
package com.qq.e.comm.util;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    // No ad network here: every load answers with this error.
    public static void noAd(Runnable answer) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(answer);
    }

    public static AdError noNetwork() {
        return new AdError(6000, "no ad network");
    }
}
