/*
 * Robolectric tests that start the app as the launcher would. They check what the dashboard shows,
 * what a section click starts, when the banner slides away, and how a stored analytics choice
 * silences the next start. startLauncher resolves the launcher from the manifest and waits for
 * icons, started follows the next started intent, and describe flattens a view tree into text for
 * the printed trace.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * A shared list of recorded analytics hits, emptied by dispatch before each test.
     */
    private final List<String> hits = GoogleAnalytics.getInstance(null).getHits();

    @Before
    public void emptyHits() {
        GAServiceManager.getInstance().dispatch();
    }

    /** The README's start: the launcher activity from the manifest, and what it shows. */
    @Test
    public void startsOnDashboard() throws Exception {
        Dashboard dashboard = startLauncher();
        // These printed lines only document the run, and nothing checks them.
        System.out.println("Started " + dashboard.getClass().getName() + ": " + describe(dashboard.getWindow().getDecorView()));
        System.out.println("Analytics hits: " + hits);

        GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(new String[] {"Feed", "Settings"}[i], ((TextView) grid.getChildAt(i).findViewById(R.id.section_title)).getText());
            ImageView icon = grid.getChildAt(i).findViewById(R.id.section_icon);
            // Each icon's pixel at 24,24 must match its section's colour, the icon must carry no
            // tag, and the loader's cache must hold both positions.
            assertEquals(new int[] {0xFFF28C28, 0xFF3F6EB5}[i], ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(24, 24));
            assertEquals(null, icon.getTag());
            assertTrue(dashboard.iconLoader.cache.containsDrawable(i));
        }
        ViewGroup placeholder = (ViewGroup) dashboard.findViewById(R.id.ad_placeholder);
        // The banner in the placeholder shows the text Ad, and both the received ad and the
        // dashboard view were recorded.
        assertEquals("Ad", ((TextView) placeholder.findViewById(R.id.ad_view)).getText());
        assertTrue(hits.contains("event AdMob/Received/null/null"));
        assertTrue(hits.contains("view " + Dashboard.class.getName()));
    }

    @Test
    public void clickStartsSectionAndSecondLaunchShowsInterstitialFirst() throws Exception {
        // The helper is static, so an interstitial left by an earlier test is cleared first.
        // adShown is read as a baseline for the same reason.
        LaunchCoordinator.interstitialHelper.interstitialAd = null;
        Dashboard dashboard = startLauncher();
        GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        int shown = FeatureFlags.adShown;

        // The first click starts the feed and shows no interstitial, but one is loaded for later.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Rss62952.class.getName(), started(dashboard, "Feed"));
        assertEquals(shown, FeatureFlags.adShown);
        assertTrue(hits.contains("event AdMob Interstitial/Received/null/null"));

        // The second click raises adShown by one, starts Settings, and leaves no interstitial
        // behind.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(shown + 1, FeatureFlags.adShown);
        assertEquals(Preferences.class.getName(), started(dashboard, "Settings"));
        assertEquals(null, LaunchCoordinator.interstitialHelper.interstitialAd);
        assertTrue(hits.contains("view " + Preferences.class.getName()));
        System.out.println("Analytics hits: " + hits);
    }

    @Test
    public void bannerSlidesAwayAfterTwentySeconds() throws Exception {
        Dashboard dashboard = startLauncher();
        View banner = ((ViewGroup) dashboard.findViewById(R.id.ad_placeholder)).getChildAt(0);
        // The banner is still visible at 19 seconds and is GONE by 21.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void preferencesShowCheckboxAndStoredChoiceOptsOutAtNextStart() {
        Preferences preferences = Robolectric.setupActivity(Preferences.class);
        CheckBoxPreference checkBox = (CheckBoxPreference) preferences.findPreference("enable_analytics");
        assertTrue(checkBox.isChecked());

        // The opt-out is stored directly, and Application.onCreate runs again so the app reads it.
        // The library then reports opt-out true, and a new Dashboard records no hits.
        PreferenceManager.getDefaultSharedPreferences(preferences).edit().putBoolean("enable_analytics", false).commit();
        RuntimeEnvironment.getApplication().onCreate();
        boolean[] optOut = new boolean[1];
        GoogleAnalytics.getInstance(preferences).requestAppOptOut(value -> optOut[0] = value);
        assertTrue(optOut[0]);
        emptyHits();
        Robolectric.setupActivity(Dashboard.class);
        assertTrue(hits.isEmpty());
    }

    /** Starts the activity that the click asked for, as the system would, and shows it. */
    private static String started(Activity activity, String section) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent needs an explicit component. The started class is rebuilt with the same
        // intent and taken through full setup, so it must start cleanly.
        Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(started, intent).setup().get();
        System.out.println("Click on " + section + " started " + started.getName() + ": " + describe(shown.getWindow().getDecorView()));
        return started.getName();
    }

    /**
     * Queries the package manager for MAIN with LAUNCHER in this package and takes the first
     * match. The cast fails if that match is not Dashboard.
     */
    private static Dashboard startLauncher() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Dashboard dashboard = (Dashboard) Robolectric.buildActivity(start, launcher).setup().get();
        // Joining the icon thread and idling the main looper lets the loaded icons reach the grid
        // before the tests look at them.
        dashboard.iconLoader.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /**
     * Walks the tree depth first, and a view that is not visible hides its whole subtree. A
     * TextView with text adds its text in brackets, and an ImageView with a drawable adds [image].
     * A layout holding a TextView reading Feed and an icon gives "[Feed] [image] ".
     */
    static String describe(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.append("[image] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
