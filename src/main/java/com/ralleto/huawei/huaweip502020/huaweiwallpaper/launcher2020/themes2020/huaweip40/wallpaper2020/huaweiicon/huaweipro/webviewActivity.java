/*
 * Shows a web page whose URL comes from the launch intent's "link" extra, framed by a Google
 * Mobile Ads banner and interstitial. Their ad unit ids are read from the "api" SharedPreferences
 * under the keys "banner" and "int", falling back to an empty id when a key is absent. onCreate
 * must open api before loadbanner and loadinterstial read it. The interstitial shows itself from
 * its load callback, and continueopen copies the "note" extra onto the button.
 */
package com.ralleto.huawei.huaweip502020.huaweiwallpaper.launcher2020.themes2020.huaweip40.wallpaper2020.huaweiicon.huaweipro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class webviewActivity extends AppCompatActivity {


    private Button continuebutton;
    /**
     * Preferences store that supplies the ad unit ids; it is set in onCreate before any ad is
     * built.
     */
    private SharedPreferences api;
    WebView webView;
    private AdView adView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_webview);
        continuebutton = findViewById(R.id.continuebutton);

        api = getSharedPreferences("api", Activity.MODE_PRIVATE);


        loadbanner();
        loadinterstial();
        itilizeweb();
    }


    private void loadbanner(){
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(api.getString("banner", ""));

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    private void itilizeweb(){
        Intent intent = getIntent();
        webView = findViewById(R.id.web);
        webView.loadUrl(intent.getStringExtra("link"));

    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    public void continueopen(View view){
        // Falls back to empty text only when the intent carries no extras at all.
        String intenttext = getIntent().getExtras() != null ? getIntent().getExtras().getString("note") : "" ;
         continuebutton.setText(intenttext);
    }

    private void loadinterstial(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(api.getString("int", ""));


        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Hands off to showInterstitial, which checks isLoaded again before calling show.
                showInterstitial();
            }
        });


    }

    public void showInterstitial() {
        // Guards show so it runs only after a load has completed; before that, the call does
        // nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
