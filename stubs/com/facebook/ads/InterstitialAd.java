// Stand-in for the Facebook Audience Network SDK: no network, no ad window; loads and shows are logged.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private static final String TAG = "InterstitialAd";
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        // The context is dropped.
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Posts the result to the main thread, as a network load would arrive, unless destroyed by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (placementId.isEmpty()) {
                Log.d(TAG, "load '': failed, empty placement id");
                listener.onError(this, new AdError("empty placement id"));
            } else {
                Log.d(TAG, "load '" + placementId + "': loaded");
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** There is no ad window, so the ad is dismissed as soon as it is displayed. */
    public void show() {
        Log.d(TAG, "show '" + placementId + "': displayed and dismissed");
        // Both callbacks run synchronously inside show(); the real SDK reports them when its ad
        // window opens and later closes.
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
