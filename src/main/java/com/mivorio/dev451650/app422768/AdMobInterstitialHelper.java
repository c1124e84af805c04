package com.mivorio.dev451650.app422768;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob interstitial shown before a launch. InterstitialAdListener clears interstitialAd once
 * it has closed or failed.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {
    InterstitialAd interstitialAd;

    void load(final Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows a loaded interstitial and keeps starter to run when it closes. False, and nothing
     * kept, when none is loaded.
     */
    boolean show(final Activity activity, final Runnable starter) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }

        context = activity;
        pendingStarter = starter;
        interstitialAd.show();
        return true;
    }

    void reportAdEvent(final String what) {
        AnalyticsHelper.reportAdEvent("AdMob Interstitial", what);
    }
}
