package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;

/**
 * The fallback network, with ads off: never available, layout id 0.
 */
final class LeadBoltNetwork extends AdNetwork {
    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected boolean isAvailable() {
        return false;
    }

    @Override
    protected boolean prepareAdView(final Activity activity, final View adViewContainer) {
        return false;
    }
}
