/*
 * Ad network that never shows anything: it reports itself unavailable, gives layout id 0, refuses
 * to prepare views, and overrides showAd to return false at once without touching the parent.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends AdNetwork {
    @Override
    protected boolean isAvailable() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected boolean prepareAdView(final Activity activity, final View adViewContainer) {
        return false;
    }

    @Override
    public boolean showAd(final Activity activity, final ViewGroup parentViewGroup, final AdConfig adConfig) {
        return false;
    }
}
