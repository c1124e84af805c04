/*
 * Placeholder ad view for a slot without ads. showAd, isAvailable and prepareAdView answer false
 * and getLayoutResId answers 0, giving the base type a consistent empty result.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdViewThree extends AdViewBase {
    @Override
    public final boolean showAd(Activity activity, ViewGroup placeHolder, AdConfig config) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean prepareAdView(Activity activity, View placeHolder) {
        return false;
    }
}
