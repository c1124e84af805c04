/*
 * Relays interstitial ad events to its helper. Loads and failures are reported as ad events, and
 * close or failure drop the stored ad before the helper's own handler runs.
 */
package com.mivorio.dev451650.app422768;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

    final AdMobInterstitialHelper controller;

    InterstitialAdListener(AdMobInterstitialHelper controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAdClosed() {
        this.controller.interstitialAd = null;
        // Only closing clears the shared static context; a failed load keeps it.
        InterstitialHelperBase.context = null;
        controller.onInterstitialClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        controller.reportAdEvent("Failed");
        controller.interstitialAd = null;
        controller.onInterstitialFailed();
    }

    @Override
    public final void onAdLoaded() {
        controller.reportAdEvent("Received");
    }
}
