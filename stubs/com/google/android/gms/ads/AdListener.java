// Stand-in for the Google Mobile Ads SDK: no network, no ad window; loads and shows are logged.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the real class also has onAdFailedToLoad and onAdClosed.
     */
    public void onAdLoaded() {
    }
}
