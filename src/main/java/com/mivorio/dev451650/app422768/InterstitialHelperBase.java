package com.mivorio.dev451650.app422768;

import android.content.Context;

/**
 * Holds the launch that waits for an interstitial and runs it as runPolicy says.
 */
abstract class InterstitialHelperBase {
    /**
     * The activity that shows the interstitial, until it closes.
     */
    static Context context;

    final RunPolicy runPolicy = RunPolicy.RUN_ON_CLOSED_OR_FAILED;
    Runnable pendingStarter;

    void onInterstitialClosed() {
        if (runPolicy == RunPolicy.RUN_ON_CLOSED || runPolicy == RunPolicy.RUN_ON_CLOSED_OR_FAILED) {
            runPendingStarter();
        }
    }

    void onInterstitialFailed() {
        if (runPolicy == RunPolicy.RUN_ON_CLOSED_OR_FAILED) {
            runPendingStarter();
        }
    }

    private void runPendingStarter() {
        final Runnable starter = pendingStarter;
        pendingStarter = null;

        if (starter != null) {
            starter.run();
        }
    }
}
