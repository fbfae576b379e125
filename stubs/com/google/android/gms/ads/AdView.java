// Stand-in for the Google Mobile Ads SDK: no network, no ad window; loads and shows are logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the result to the main thread, as a network load would arrive, unless destroyed by then. */
    public void loadAd(AdRequest request) {
        // The request is ignored and no listener can be attached, unlike the real AdView.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                Log.d("AdView", "load '" + adUnitId + "' " + adSize.width + "x" + adSize.height
                        + (adUnitId.isEmpty() ? ": failed, empty ad unit id" : ": loaded"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
