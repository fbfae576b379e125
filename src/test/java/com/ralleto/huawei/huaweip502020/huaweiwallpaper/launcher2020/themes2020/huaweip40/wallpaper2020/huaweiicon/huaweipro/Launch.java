/*
 * Starts one screen of the app under Robolectric and prints what it shows. System properties feed
 * the inputs: banner and int go into the "api" preferences, link and note become intent extras,
 * activity picks the class, and tap lists view ids to click in order. Preferences are committed
 * before the activity is built, so the activity can read them during setup. After the taps, it
 * prints the log lines tagged with the activity's simple name or the ad stubs' tags, then walks
 * the content view tree.
 */
package com.ralleto.huawei.huaweip502020.huaweiwallpaper.launcher2020.themes2020.huaweip40.wallpaper2020.huaweiicon.huaweipro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part for one screen and prints what it shows. Left out of the
 * default test run; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        SharedPreferences.Editor api = RuntimeEnvironment.getApplication()
                .getSharedPreferences("api", Context.MODE_PRIVATE).edit();
        for (String key : new String[] {"banner", "int"}) {
            // An unset property leaves the key out; it does not store an empty string.
            if (System.getProperty(key) != null) {
                api.putString(key, System.getProperty(key));
            }
        }
        api.commit();

        Intent intent = new Intent();
        for (String extra : new String[] {"link", "note"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, System.getProperty(extra));
            }
        }
        // With -Dactivity=webviewActivity, the name becomes this package plus ".webviewActivity".
        // A name with no class here throws ClassNotFoundException, and a class that is not an
        // Activity fails in asSubclass.
        String name = getClass().getPackage().getName() + "." + System.getProperty("activity", "WallspreviewActivity");
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        // The default empty string splits to a single empty entry, which the isEmpty check skips,
        // so no property means no taps; "textview2,textview3" clicks those two views in that
        // order.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (!id.isEmpty()) {
                activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))
                        .performClick();
                // Runs what each click posted to the main looper before the next tap and before
                // the log is read.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        List<String> tags = Arrays.asList(activity.getClass().getSimpleName(), "AdView", "InterstitialAd");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (tags.contains(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Views without an id, and the content root, print nothing, but their children are still
        // visited below.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            StringBuilder line = new StringBuilder(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) {
                line.append(" text '").append(((TextView) view).getText()).append("'");
            }
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                int fill = ((GradientDrawable) background).getColor().getDefaultColor();
                // The mask drops alpha, so a fill of 0xFF082FF1 prints as #082FF1.
                line.append(String.format(" background #%06X", fill & 0xFFFFFF));
            } else if (background != null) {
                int resId = shadowOf(background).getCreatedFromResId();
                // Only a positive id names the resource the drawable was made from; otherwise no
                // background is printed.
                if (resId > 0) {
                    line.append(" background ").append(view.getResources().getResourceEntryName(resId));
                }
            }
            if (view instanceof WebView) {
                line.append(" url ").append(shadowOf((WebView) view).getLastLoadedUrl());
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
