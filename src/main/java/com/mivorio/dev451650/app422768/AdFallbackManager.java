/*
 * Holds one shared, lazily created instance per ad-network type in static fields and drives them
 * from activity callbacks. showBanner builds the banner network on first use, attaches a fresh
 * manager as its FallbackListener and shows it with the slide-down setting. onActivityCreate,
 * onActivityResume and onActivityPause forward the matching event to every network field that is
 * non-null, so each screen has to call them from its own lifecycle methods. As a FallbackListener,
 * the manager advances a static slot counter in getNextFallbackNetwork, and resetFallbackIndex
 * puts it back to 0.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class AdFallbackManager implements FallbackListener
{
    private static final boolean isFallbackEnabled = false;
    private static final int maxFallbackIndex;
    /**
     * Static, so every AdFallbackManager instance shares the same position, including the new one
     * each showBanner call creates; it starts at 0.
     */
    private static int currentFallbackIndex;

    private static final boolean isTestMode = false;
    private static int bannerNetworkIndex = -1;
    private static int interstitialNetworkIndex = -1;
    private static int nativeNetworkIndex = -1;
    private static int videoNetworkIndex = -1;
    private static int offerwallNetworkIndex = -1;
    private static int leadBoltNetworkIndex = 0;
    private static int emptyNetworkIndex = -1;
    private static int splashNetworkIndex = -1;
    private static int popupNetworkIndex = -1;
    private static int rewardedNetworkIndex = -1;
    private static int appWallNetworkIndex = -1;
    private static int exitNetworkIndex = -1;
    private static int notificationNetworkIndex = -1;
    private static int fullScreenNetworkIndex = -1;
    private static int reserveIndex1 = -1;
    private static int reserveIndex2 = -1;
    private static int reserveIndex3 = -1;
    private static int reserveIndex4 = -1;
    private static int reserveIndex5 = -1;
    private static int reserveIndex6 = -1;
    private static int reserveIndex7 = -1;
    private static int reserveIndex8 = -1;
    private static int reserveIndex9 = -1;
    private static int reserveIndex10 = -1;
    private static int reserveIndex11 = -1;
    private static int reserveIndex12 = -1;
    private static int reserveIndex13 = -1;
    private static int reserveIndex14 = -1;

    /**
     * One shared instance per network type, kept across activities; in this class only
     * bannerNetwork and leadBoltNetwork are ever created, and the lifecycle methods skip fields
     * that are still null.
     */
    private static BannerAdNetwork bannerNetwork;
    private static InterstitialAdNetwork interstitialNetwork;
    private static NativeAdNetwork nativeNetwork;
    private static DisabledAdViewOne videoNetwork;
    private static OfferwallNetwork offerwallNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static AuxiliaryAdNetwork emptyNetwork;
    private static DisabledAdViewFour splashNetwork;
    private static NullBannerAd popupNetwork;
    private static EmptyAdNetwork rewardedNetwork;
    private static NullInterstitialAd appWallNetwork;
    private static DisabledAdViewThree exitNetwork;
    private static DisabledAdViewTwo reservedNetwork;
    private static FullScreenAdNetwork fullScreenNetwork;
    private static boolean fallbackActive = false;

    static {
        // fallbackIndex is 1 when fallback is enabled and 0 otherwise; Math.max with 9 gives 9 in
        // both cases, so with the current false flag maxFallbackIndex is 9 and every scan ends at
        // slot 9.
        final int fallbackIndex = isFallbackEnabled ? 1 : 0;
        maxFallbackIndex = Math.max(fallbackIndex, 9);
    }

    static void warmUp() {}

    /**
     * Shows the shared banner in a screen's ad placeholder; it slides down out of sight after 20 s.
     */
    static void showBanner(final Activity activity, final ViewGroup placeHolder) {
        // Created once and reused, so later calls keep the same network object but add another ad
        // view to whatever placeholder they pass.
        if (bannerNetwork == null) {
            bannerNetwork = new BannerAdNetwork();
        }

        // A new listener each call, but the counter it works on is static, so replacing it does
        // not restart the fallback sequence; only resetFallbackIndex does.
        bannerNetwork.listener = new AdFallbackManager();
        bannerNetwork.isActive = true;
        bannerNetwork.showAd(activity, placeHolder, AdConfig.DOWN);
    }

    static void verifyNetworks() {}

    static void verifyNetworksAgain() {}

    /**
     * Forwards onAdCreated to each existing network in a fixed order, banner first and full-screen
     * last; networks not yet created are skipped rather than built, so before showBanner the
     * banner receives nothing.
     */
    static void onActivityCreate(final Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onAdCreated(activity);
        }

        if (interstitialNetwork != null) {
            interstitialNetwork.onAdCreated(activity);
        }

        if (nativeNetwork != null) {
            nativeNetwork.onAdCreated(activity);
        }

        if (videoNetwork != null) {
            videoNetwork.onAdCreated(activity);
        }

        if (offerwallNetwork != null) {
            offerwallNetwork.onAdCreated(activity);
        }

        if (leadBoltNetwork != null) {
            leadBoltNetwork.onAdCreated(activity);
        }

        if (emptyNetwork != null) {
            emptyNetwork.onAdCreated(activity);
        }

        if (splashNetwork != null) {
            splashNetwork.onAdCreated(activity);
        }

        if (popupNetwork != null) {
            popupNetwork.onAdCreated(activity);
        }

        if (rewardedNetwork != null) {
            rewardedNetwork.onAdCreated(activity);
        }

        if (appWallNetwork != null) {
            appWallNetwork.onAdCreated(activity);
        }

        if (exitNetwork != null) {
            exitNetwork.onAdCreated(activity);
        }

        if (reservedNetwork != null) {
            reservedNetwork.onAdCreated(activity);
        }

        if (fullScreenNetwork != null) {
            fullScreenNetwork.onAdCreated(activity);
        }
    }

    /**
     * Same fan-out for resume: each non-null network gets onAdResumed with this activity, in the
     * same order as onActivityCreate.
     */
    static void onActivityResume(final Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onAdResumed(activity);
        }

        if (interstitialNetwork != null) {
            interstitialNetwork.onAdResumed(activity);
        }

        if (nativeNetwork != null) {
            nativeNetwork.onAdResumed(activity);
        }

        if (videoNetwork != null) {
            videoNetwork.onAdResumed(activity);
        }

        if (offerwallNetwork != null) {
            offerwallNetwork.onAdResumed(activity);
        }

        if (leadBoltNetwork != null) {
            leadBoltNetwork.onAdResumed(activity);
        }

        if (emptyNetwork != null) {
            emptyNetwork.onAdResumed(activity);
        }

        if (splashNetwork != null) {
            splashNetwork.onAdResumed(activity);
        }

        if (popupNetwork != null) {
            popupNetwork.onAdResumed(activity);
        }

        if (rewardedNetwork != null) {
            rewardedNetwork.onAdResumed(activity);
        }

        if (appWallNetwork != null) {
            appWallNetwork.onAdResumed(activity);
        }

        if (exitNetwork != null) {
            exitNetwork.onAdResumed(activity);
        }

        if (reservedNetwork != null) {
            reservedNetwork.onAdResumed(activity);
        }

        if (fullScreenNetwork != null) {
            fullScreenNetwork.onAdResumed(activity);
        }
    }

    /**
     * Pause counterpart; the base AdNetwork hooks are empty, so any effect comes from a subclass
     * override.
     */
    static void onActivityPause(final Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onAdPaused(activity);
        }

        if (interstitialNetwork != null) {
            interstitialNetwork.onAdPaused(activity);
        }

        if (nativeNetwork != null) {
            nativeNetwork.onAdPaused(activity);
        }

        if (videoNetwork != null) {
            videoNetwork.onAdPaused(activity);
        }

        if (offerwallNetwork != null) {
            offerwallNetwork.onAdPaused(activity);
        }

        if (leadBoltNetwork != null) {
            leadBoltNetwork.onAdPaused(activity);
        }

        if (emptyNetwork != null) {
            emptyNetwork.onAdPaused(activity);
        }

        if (splashNetwork != null) {
            splashNetwork.onAdPaused(activity);
        }

        if (popupNetwork != null) {
            popupNetwork.onAdPaused(activity);
        }

        if (rewardedNetwork != null) {
            rewardedNetwork.onAdPaused(activity);
        }

        if (appWallNetwork != null) {
            appWallNetwork.onAdPaused(activity);
        }

        if (exitNetwork != null) {
            exitNetwork.onAdPaused(activity);
        }

        if (reservedNetwork != null) {
            reservedNetwork.onAdPaused(activity);
        }

        if (fullScreenNetwork != null) {
            fullScreenNetwork.onAdPaused(activity);
        }
    }

    @Override
    public final void getNextFallbackNetwork(final Activity activity, final View parentView) {
        // A null parentView returns at once without advancing the counter.
        if (parentView != null) {
            // The shared counter advances before the scan, so each call starts one slot later:
            // after resetFallbackIndex the first call scans slots 1 to 9, the ninth scans only 9,
            // and from the tenth on the start exceeds 9 and the loop body never runs.
            final int baseFallbackIndex = AdFallbackManager.currentFallbackIndex + 1;
            AdFallbackManager.currentFallbackIndex = baseFallbackIndex;

            AdNetwork nextNetwork = null;

            for (int i = baseFallbackIndex; i <= maxFallbackIndex; i++) {
                // LeadBolt has no fallback slot configured (-1)
                if (isFallbackEnabled && i == -1) {
                    if (leadBoltNetwork == null) {
                        // Built lazily on first selection and then kept in the static field, so
                        // later lifecycle forwarding reaches it.
                        leadBoltNetwork = new LeadBoltNetwork();
                    }

                    nextNetwork = leadBoltNetwork;

                    // Stops at the first matching slot, so at most one network is chosen per call.
                    break;
                }
            }

            if (nextNetwork != null) {
                // Wires the chosen network back to this manager so its fallback callbacks come
                // here, and marks it active before its view is prepared.
                nextNetwork.listener = this;
                nextNetwork.isActive = true;
            }

            if (nextNetwork != null) {
                // The chosen network's view is looked up inside parentView by its layout id rather
                // than inflated; if none is found, the network stays active but prepareAdView is
                // not called.
                final View nextAdView = ViewUtils.findView(parentView, nextNetwork.getLayoutResId());

                if (nextAdView != null) {
                    nextNetwork.prepareAdView(activity, nextAdView);
                }
            }
        }
    }

    @Override
    public final void resetFallbackIndex() {
        // Only the slot counter is reset; networks chosen earlier keep their listener and active
        // flag.
        AdFallbackManager.currentFallbackIndex = 0;
    }
}
