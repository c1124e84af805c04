package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Reports the banner's ad to analytics and tells the network's FallbackListener whether it came.
 */
final class BannerAdListener extends AdListener {
    final AdNetwork network;
    final Activity activity;
    final View container;

    BannerAdListener(final AdNetwork network, final Activity activity, final View container) {
        this.network = network;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onAdLoaded() {
        AnalyticsHelper.reportAdReceived();
        network.listener.resetFallbackIndex();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AnalyticsHelper.reportAdFailed();
        network.listener.getNextFallbackNetwork(activity, container);
    }

    @Override
    public final void onAdOpened() {
        AnalyticsHelper.reportAdClicked();
    }
}
