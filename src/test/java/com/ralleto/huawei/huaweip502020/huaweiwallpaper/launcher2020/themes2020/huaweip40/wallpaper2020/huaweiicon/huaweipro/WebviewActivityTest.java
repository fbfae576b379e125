/*
 * Checks webviewActivity under Robolectric. The link and note intent extras decide the loaded page
 * and the continue button's text. The banner and int entries in the "api" preferences become the
 * ad unit ids passed to the Google ad stubs, whose log lines the tests match through
 * WallspreviewActivityTest.logged. Tests that store no ids expect both ads to load with an empty
 * id and fail, without breaking the page.
 */
package com.ralleto.huawei.huaweip502020.huaweiwallpaper.launcher2020.themes2020.huaweip40.wallpaper2020.huaweiicon.huaweipro;

import static com.ralleto.huawei.huaweip502020.huaweiwallpaper.launcher2020.themes2020.huaweip40.wallpaper2020.huaweiicon.huaweipro.WallspreviewActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private static webviewActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so the page load and ad
        // loads have been started before any assertion.
        return Robolectric.buildActivity(webviewActivity.class, intent).setup().get();
    }

    private static Intent page() {
        return new Intent().putExtra("link", "https://example.com/page").putExtra("note", "Enjoy the page");
    }

    private static void setApiIds(String banner, String interstitial) {
        // Must be committed before start(), because the activity reads these ids while it is set
        // up.
        RuntimeEnvironment.getApplication().getSharedPreferences("api", Context.MODE_PRIVATE).edit()
                .putString("banner", banner).putString("int", interstitial).commit();
    }

    @Test
    public void loadsTheLinkedPage() {
        WebView web = start(page()).findViewById(R.id.web);
        assertEquals("https://example.com/page", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void continueShowsTheNoteOrNothingWithoutExtras() {
        Button button = start(page()).findViewById(R.id.continuebutton);
        button.performClick();
        assertEquals("Enjoy the page", button.getText().toString());

        button = start(new Intent()).findViewById(R.id.continuebutton);
        // Before any click the button keeps its "Continue" text; with no note extra, a click sets
        // it to an empty string.
        assertEquals("Continue", button.getText().toString());
        button.performClick();
        assertEquals("", button.getText().toString());
    }

    @Test
    public void admobBannerUsesTheBannerIdFromPreferences() {
        setApiIds("banner-unit", "");
        ViewGroup container = start(page()).findViewById(R.id.banner_container);
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // "320x50" is the BANNER size as the stub prints it.
        assertTrue(logged("AdView", "load 'banner-unit' 320x50: loaded"));
    }

    @Test
    public void interstitialWithAnIdIsShownOnceLoaded() {
        setApiIds("banner-unit", "interstitial-unit");
        start(page());
        assertTrue(logged("InterstitialAd", "show 'interstitial-unit': shown"));
    }

    @Test
    public void withoutIdsTheAdsFailAndThePageStillWorks() {
        webviewActivity activity = start(page());
        // No ids were stored in this test, so both ads are expected to run with an empty id.
        assertTrue(logged("AdView", "load '' 320x50: failed, empty ad unit id"));
        assertTrue(logged("InterstitialAd", "load '': failed, empty ad unit id"));
        // The stub's failed load never calls onAdLoaded, so no show is expected.
        assertFalse(logged("InterstitialAd", "show '': shown"));
        Button button = activity.findViewById(R.id.continuebutton);
        button.performClick();
        assertEquals("Enjoy the page", button.getText().toString());
    }
}
