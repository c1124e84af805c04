/*
 * Sets a view to GONE when an animation ends, holding it only through a WeakReference so this
 * listener does not keep the view alive.
 */
package com.mivorio.dev451650.app422768;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewHideListener implements Animation.AnimationListener {
    final int hiddenVisibility;
    final WeakReference<View> viewRef;

    public ViewHideListener(View view) {
        viewRef = new WeakReference<View>(view);
        hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        // If the view has already been collected, the end callback does nothing.
        if (view != null) {
            view.setVisibility(hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
