package com.mivorio.dev451650.app422768;

import android.app.Activity;

/**
 * Puts the app's interstitial before launches: a loaded one is shown and the launch runs when it
 * closes; else the launch runs at once and an interstitial is loaded for the next one.
 */
final class LaunchCoordinator {
    static final AdMobInterstitialHelper interstitialHelper = new AdMobInterstitialHelper();

    static void prepare() {
        FeatureFlags.adRequested++;
    }

    static void launch(final Activity activity, final Runnable starter) {
        if (interstitialHelper.show(activity, starter)) {
            FeatureFlags.adShown++;
        } else {
            starter.run();
            interstitialHelper.load(activity);
        }
    }
}
