/*
 * An AdNetwork whose every method declines: layout resource id 0, never available, never prepares
 * a view and never shows, each reporting false to its caller.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerAd extends AdNetwork {
    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean prepareAdView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean showAd(Activity activity, ViewGroup viewGroup, AdConfig adConfig) {
        return false;
    }
}
