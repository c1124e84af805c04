/*
 * Runnable posted by AdNetwork.showAd to start a slide animation later; it holds the view weakly
 * so the pending post does not keep a removed ad alive.
 */
package com.mivorio.dev451650.app422768;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public DelayedAnimationStarter(final View view, final Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public void run() {
        final View view = this.viewRef.get();

        // Skips a collected view and one already set to GONE, so a hidden ad is not animated
        // again.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
