/*
 * Robolectric tests for the ad layer: AdFallbackManager's static fallback index, the AdNetwork
 * variants that refuse to show, a banner on a finishing activity, the banner listener's analytics
 * hits and its request for the next network, and the interstitial helper's clean-up with its
 * pending launch.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * These are the hits recorded by the analytics library. setUp dispatches them so that each
     * test sees only its own hits.
     */
    private final List<String> hits = GoogleAnalytics.getInstance(null).getHits();
    private Activity activity;
    private FrameLayout placeholder;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        GAServiceManager.getInstance().dispatch();
        placeholder = new FrameLayout(activity);
    }

    /**
     * Reads the private static field by reflection, hence getInt(null). Renaming the field makes
     * every caller throw NoSuchFieldException.
     */
    static int fallbackIndex() throws Exception {
        Field index = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        return index.getInt(null);
    }

    @Test
    public void fallbackIndexMovesOnlyWithAViewAndResetsToZero() throws Exception {
        AdFallbackManager manager = new AdFallbackManager();
        // The index is static and shared by all managers and tests, so it is reset before
        // counting.
        manager.resetFallbackIndex();
        // A null view leaves the index at 0. Each call with a view moves it up by one, here
        // reaching 11 with no wrap.
        manager.getNextFallbackNetwork(activity, null);
        assertEquals(0, fallbackIndex());
        for (int i = 1; i <= 11; i++) {
            manager.getNextFallbackNetwork(activity, placeholder);
            assertEquals(i, fallbackIndex());
        }
        manager.resetFallbackIndex();
        assertEquals(0, fallbackIndex());
    }

    @Test
    public void switchedOffOrUnpreparedNetworksShowNothing() {
        // This network is available, but prepareAdView fails, so showAd must still return false.
        AdNetwork unprepared = new AdNetwork() {
            protected int getLayoutResId() {
                return R.layout.admob_banner;
            }

            protected boolean isAvailable() {
                return true;
            }

            protected boolean prepareAdView(Activity activity, View adViewContainer) {
                return false;
            }
        };
        AdNetwork[] networks = {new DisabledAdViewOne(), new DisabledAdViewTwo(), new DisabledAdViewThree(),
            new DisabledAdViewFour(), new NullBannerAd(), new NullInterstitialAd(), new EmptyAdNetwork(), new LeadBoltNetwork(), unprepared};
        for (AdNetwork network : networks) {
            assertFalse(network.showAd(activity, placeholder, AdConfig.DOWN));
        }
        // None of the nine networks added a child to the placeholder.
        assertEquals(0, placeholder.getChildCount());
    }

    @Test
    public void aBannerOnAFinishingActivityStaysWithoutAnimation() {
        // The activity is finished first. The banner is still added, and after 30 seconds of
        // looper time it remains VISIBLE.
        activity.finish();
        BannerAdNetwork banner = new BannerAdNetwork();
        banner.listener = new AdFallbackManager();
        assertTrue(banner.showAd(activity, placeholder, AdConfig.UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, placeholder.getChildAt(0).getVisibility());
    }

    @Test
    public void bannerReportsFailureAndClickAndAsksForTheNextNetwork() throws Exception {
        AdFallbackManager.showBanner(activity, placeholder);
        AdView adView = (AdView) placeholder.findViewById(R.id.ad_view);
        assertEquals(0, fallbackIndex());
        // A load failure moves the fallback index from 0 to 1. The hits then show received, failed
        // and clicked, in that order.
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(1, fallbackIndex());
        adView.getAdListener().onAdOpened();
        assertEquals("[event AdMob/Received/null/null, event AdMob/Failed (Nothing Received)/null/null, event AdMob/Clicked/null/null]",
                hits.toString());
    }

    @Test
    public void interstitialClosedOrFailedClearsTheAdAndRunsThePendingLaunch() {
        AdMobInterstitialHelper helper = new AdMobInterstitialHelper();
        int[] runs = new int[1];
        helper.load(activity);
        // show() runs the pending launch at once, exactly one time, and then clears both the ad
        // and the shared static context.
        assertTrue(helper.show(activity, () -> runs[0]++));
        assertEquals(1, runs[0]);
        assertNull(helper.interstitialAd);
        assertNull(InterstitialHelperBase.context);

        helper.interstitialAd = new InterstitialAd(activity);
        helper.pendingStarter = () -> runs[0]++;
        // A failure while a launch is waiting runs that launch, clears the ad and the starter, and
        // logs a failed event.
        new InterstitialAdListener(helper).onAdFailedToLoad(2);
        assertEquals(2, runs[0]);
        assertNull(helper.interstitialAd);
        assertNull(helper.pendingStarter);
        assertTrue(hits.contains("event AdMob Interstitial/Failed/null/null"));
    }
}
