package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The AdMob banner, the one network this app shows.
 */
final class BannerAdNetwork extends AdNetwork {
    @Override
    protected int getLayoutResId() {
        return R.layout.admob_banner;
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected boolean prepareAdView(final Activity activity, final View adViewContainer) {
        final AdView adView = (AdView) adViewContainer.findViewById(R.id.ad_view);

        if (adView == null) {
            return false;
        }

        adView.setAdListener(new BannerAdListener(this, activity, adViewContainer));
        adView.loadAd(new AdRequest.Builder().build());
        return true;
    }
}
