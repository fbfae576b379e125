/*
 * Checks WallspreviewActivity under Robolectric: the background of linear1 follows the clicked
 * tab, only that tab is filled blue, and the Facebook banner and interstitial behave as the stubs
 * log them. assertShows is the shared check for wallpaper and fills. logged looks up messages in
 * ShadowLog and is also used by WebviewActivityTest. NoInterstitialIdActivity replaces the
 * resources so the interstitial placement id reads as empty, which drives the failure path.
 */
package com.ralleto.huawei.huaweip502020.huaweiwallpaper.launcher2020.themes2020.huaweip40.wallpaper2020.huaweiicon.huaweipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WallspreviewActivityTest {
    /** The tabs from left to right, and the wallpaper each one shows. */
    private static final int[] TABS = {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview8,
            R.id.textview7, R.id.textview6, R.id.textview4, R.id.textview5};
    /**
     * Index i pairs TABS[i] with WALLPAPERS[i], and the tab order is not numeric: textview8 sits
     * at index 3 and shows wallpaper94, which the failure test checks with assertShows(activity,
     * 3).
     */
    private static final int[] WALLPAPERS = {R.drawable.newhuaweip50wallpaper91, R.drawable.newhuaweip50wallpaper92,
            R.drawable.newhuaweip50wallpaper93, R.drawable.newhuaweip50wallpaper94, R.drawable.newhuaweip50wallpaper95,
            R.drawable.newhuaweip50wallpaper96, R.drawable.newhuaweip50wallpaper97, R.drawable.newhuaweip50wallpaper98};

    @Test
    public void opensOnTheFirstWallpaperWithTheFirstTabFilled() {
        WallspreviewActivity activity = Robolectric.buildActivity(WallspreviewActivity.class).setup().get();
        assertShows(activity, 0);
        for (int tab : TABS) {
            GradientDrawable background = (GradientDrawable) activity.findViewById(tab).getBackground();
            // Every tab keeps the same blue stroke whichever one is filled; the fill itself is
            // checked in assertShows.
            assertEquals(0xFF082FF1, shadowOf(background).getStrokeColor());
        }
    }

    @Test
    public void eachTabShowsItsWallpaperWhicheverTabWasFilledBefore() {
        WallspreviewActivity activity = Robolectric.buildActivity(WallspreviewActivity.class).setup().get();
        for (int tab = 0; tab < TABS.length; tab++) {
            // All 64 (before, tab) pairs run on one activity, so each pair starts from the state
            // the previous clicks left.
            for (int before = 0; before < TABS.length; before++) {
                activity.findViewById(TABS[before]).performClick();
                activity.findViewById(TABS[tab]).performClick();
                assertShows(activity, tab);
            }
        }
    }

    @Test
    public void facebookBannerSitsInItsContainerAndLoads() {
        WallspreviewActivity activity = Robolectric.buildActivity(WallspreviewActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        // The expected text is the stub banner's log format, with the placement id read from
        // resources; it ends in "loaded" only when that id is not empty.
        assertTrue(logged("AdView", "load '" + activity.getString(R.string.facebook_banner_id) + "' height 50: loaded"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        Robolectric.buildActivity(WallspreviewActivity.class).setup();
        assertTrue(logged("WallspreviewActivity", "Interstitial ad displayed."));
    }

    @Test
    public void failedInterstitialIsLoggedAndTheTabsStillWork() {
        WallspreviewActivity activity = Robolectric.buildActivity(NoInterstitialIdActivity.class).setup().get();
        // The text after the colon is the message of the AdError the stub passes to onError for an
        // empty id.
        assertTrue(logged("WallspreviewActivity", "Interstitial ad failed to load: empty placement id"));
        assertFalse(logged("WallspreviewActivity", "Interstitial ad displayed."));
        activity.findViewById(R.id.textview8).performClick();
        assertShows(activity, 3);
    }

    /** The screen as built with an empty interstitial placement id. */
    public static class NoInterstitialIdActivity extends WallspreviewActivity {
        /**
         * Cached, so every getResources() call returns the same wrapper.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                // Same assets, metrics and configuration as the real resources; only getText is
                // overridden. Resources.getString reads through getText, so the id comes out empty
                // by either call.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public CharSequence getText(int id) {
                        return id == R.string.fb_placement_interstitial_id ? "" : super.getText(id);
                    }
                };
            }
            return resources;
        }
    }

    private static void assertShows(WallspreviewActivity activity, int shown) {
        // The shown wallpaper is identified by the resource id the background drawable was created
        // from.
        assertEquals(WALLPAPERS[shown],
                shadowOf(activity.findViewById(R.id.linear1).getBackground()).getCreatedFromResId());
        for (int tab = 0; tab < TABS.length; tab++) {
            GradientDrawable background = (GradientDrawable) activity.findViewById(TABS[tab]).getBackground();
            // The shown tab is filled 0xFF082FF1 and every other tab white; for example, shown = 3
            // expects only textview8 to be blue.
            assertEquals(tab == shown ? 0xFF082FF1 : 0xFFFFFFFF, background.getColor().getDefaultColor());
        }
    }

    static boolean logged(String tag, String message) {
        // The whole message must match exactly, among the entries for that tag only.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }
}
