// Stand-in for the Google Mobile Ads SDK: no network, no ad window; loads and shows are logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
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

    /** Posts the result to the main thread, as a network load would arrive. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A failed load calls no listener method; the real class calls onAdFailedToLoad.
            loaded = !adUnitId.isEmpty();
            Log.d(TAG, "load '" + adUnitId + "': " + (loaded ? "loaded" : "failed, empty ad unit id"));
            if (loaded && listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** There is no ad window: the show is only recorded in the log. */
    public void show() {
        Log.d(TAG, "show '" + adUnitId + "': shown");
    }
}
