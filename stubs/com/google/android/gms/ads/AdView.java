/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a banner that always
 * fills. loadAd shows a plain placeholder and reports the ad loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // The callback comes before loadAd returns, while the SDK loads asynchronously and may
        // fail.
        setText("Ad");
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
