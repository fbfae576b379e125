/*
 * Shows a screen where eight text views act as tabs, each swapping the background image of linear1
 * and restyling all eight so the tapped one is filled blue and the rest are white with a blue
 * outline. onCreate first puts a com.facebook.ads banner into banner_container and starts loading
 * an interstitial that shows itself from its load callback. Then initialize finds the views and
 * wires the click handlers, and initializeLogic applies the first tab's state.
 * setRoundedBackground is the one styling helper all handlers share. The selected tab lives only
 * in the views' backgrounds, so nothing remembers it across recreation and initializeLogic resets
 * it to the first tab.
 */
package com.ralleto.huawei.huaweip502020.huaweiwallpaper.launcher2020.themes2020.huaweip40.wallpaper2020.huaweiicon.huaweipro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WallspreviewActivity extends Activity {
    /**
     * Log tag for the interstitial callbacks; getSimpleName yields the bare class name without the
     * package.
     */
    private final String TAG = WallspreviewActivity.class.getSimpleName();

    /**
     * Holds the selected wallpaper as its background; every click handler and initializeLogic
     * replace it.
     */
    private LinearLayout linear1;
    private HorizontalScrollView hscroll1;
    private LinearLayout linear2;
    /**
     * The eight text views are the tabs; each one has its own drawable and appears exactly once in
     * every restyle list below.
     */
    private TextView textview1;
    private TextView textview2;
    private TextView textview3;
    private TextView textview8;
    private TextView textview7;
    private TextView textview6;
    private TextView textview4;
    private TextView textview5;
    private com.google.android.gms.ads.AdView adview1;

    /**
     * Both ad objects are kept in fields so onDestroy can release them.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;


    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.wallspreview);


        // The banner gets its placement id from a string resource and a 50-high size, and is
        // attached to the container before loadAd so it fills in place once loading completes.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        interstitialAd = new InterstitialAd(this, getString(R.string.fb_placement_interstitial_id));
// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Loading starts only after setAdListener, so the listener that calls show is in place
        // before any load callback can arrive.
        interstitialAd.loadAd();

        // initialize must run first because initializeLogic uses the view fields it fills;
        // swapping the two would dereference null fields.
        initialize(_savedInstanceState);
        initializeLogic();
    }

    /**
     * Looks up the views by id, then gives each tab a handler with the same pattern: set linear1's
     * drawable, fill the tapped tab with #082FF1, and fill the other seven with #FFFFFF, all with
     * a #082FF1 stroke and radius 20.
     */
    private void initialize(Bundle _savedInstanceState) {
        linear1 = findViewById(R.id.linear1);
        hscroll1 = findViewById(R.id.hscroll1);
        linear2 = findViewById(R.id.linear2);
        textview1 = findViewById(R.id.textview1);
        textview2 = findViewById(R.id.textview2);
        textview3 = findViewById(R.id.textview3);
        textview8 = findViewById(R.id.textview8);
        textview7 = findViewById(R.id.textview7);
        textview6 = findViewById(R.id.textview6);
        textview4 = findViewById(R.id.textview4);
        textview5 = findViewById(R.id.textview5);

        // textview1 maps to the same drawable that initializeLogic shows at startup, so tapping it
        // restores the opening state.
        textview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper91
                );
                setRoundedBackground(textview1, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
            }
        });

        textview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper92
                );
                setRoundedBackground(textview2, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
            }
        });

        textview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper93
                );
                setRoundedBackground(textview3, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
            }
        });

        // The drawables do not follow the view numbers: textview8 gives wallpaper94, textview7
        // gives 95, textview6 gives 96, textview4 gives 97 and textview5 gives 98. The restyle
        // order differs per handler, but each handler still paints all eight views once.
        textview8.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper94
                );
                setRoundedBackground(textview8, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
            }
        });

        textview7.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper95
                );
                setRoundedBackground(textview7, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
            }
        });

        textview6.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper96
                );
                setRoundedBackground(textview6, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
            }
        });

        textview4.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper97
                );
                setRoundedBackground(textview4, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
            }
        });


        textview5.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper98
                );
                setRoundedBackground(textview5, "#082FF1", "#082FF1", 20);
                setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview1, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
                setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
            }
        });
    }

    /**
     * Repeats textview1's click handler so the screen opens on the first wallpaper with the first
     * tab highlighted.
     */
    private void initializeLogic() {
        linear1.setBackgroundResource(R.drawable.newhuaweip50wallpaper91
        );
        setRoundedBackground(textview1, "#082FF1", "#082FF1", 20);
        setRoundedBackground(textview2, "#FFFFFF", "#082FF1", 20);
        setRoundedBackground(textview3, "#FFFFFF", "#082FF1", 20);
        setRoundedBackground(textview4, "#FFFFFF", "#082FF1", 20);
        setRoundedBackground(textview5, "#FFFFFF", "#082FF1", 20);
        setRoundedBackground(textview6, "#FFFFFF", "#082FF1", 20);
        setRoundedBackground(textview7, "#FFFFFF", "#082FF1", 20);
        setRoundedBackground(textview8, "#FFFFFF", "#082FF1", 20);
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy, while the activity they were created with
        // is still valid.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(_requestCode, _resultCode, _data);
    }

    /**
     * Builds a fresh GradientDrawable per call, so views never share one mutable drawable.
     * Color.parseColor accepts strings like "#082FF1" and throws IllegalArgumentException on
     * anything it cannot parse. Example: ("#082FF1", "#082FF1", 20) gives a solid blue pill whose
     * border blends into the fill, while ("#FFFFFF", "#082FF1", 20) gives a white pill with a
     * visible blue ring.
     */
    private void setRoundedBackground(View view, String bgcolor, String strokecolor, double radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(bgcolor));
        // The double radius is narrowed to float, so 20 becomes 20f pixels of corner rounding.
        gd.setCornerRadius((float) radius);
        // The stroke width of 2 is in pixels, not density-independent units, so the outline looks
        // thinner on denser screens.
        gd.setStroke(2, Color.parseColor(strokecolor));
        view.setBackground(gd);
    }
}
