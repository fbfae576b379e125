// Stand-in for the Google Mobile Ads SDK: no network, no ad window; loads and shows are logged.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            // Builds an empty request; the stub loads ignore it.
            return new AdRequest();
        }
    }
}
