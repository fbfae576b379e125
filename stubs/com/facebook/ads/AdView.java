// Stand-in for the Facebook Audience Network SDK: no network, no ad window; loads and shows are logged.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private final String placementId;
    private final AdSize adSize;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** Posts the result to the main thread, as a network load would arrive, unless destroyed by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                // The result only reaches the log; this stub has no listener to notify, unlike the
                // real banner.
                Log.d("AdView", "load '" + placementId + "' height " + adSize.height
                        + (placementId.isEmpty() ? ": failed, empty placement id" : ": loaded"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
