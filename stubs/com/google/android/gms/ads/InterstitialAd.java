// Stand-in for Google Mobile Ads (not to be had here): loads on a later turn of the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loading");
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i("InterstitialAd", "loaded");
        });
    }
    public boolean isLoaded() {
        return loaded;
    }
    /**
     * This calls onAdClosed at once, whereas the real ad calls it after the user dismisses it.
     */
    public void show() {
        loaded = false;
        Log.i("InterstitialAd", "showing " + adUnitId);
        listener.onAdClosed();
    }
}
