/*
 * Base for each ad network. Subclasses supply a layout resource, an availability check and a
 * prepareAdView step, and showAd combines them: it inflates the layout, lets the subclass fill it,
 * adds it to a parent and optionally schedules a slide-out. The lifecycle hooks are empty defaults
 * that AdFallbackManager calls on every network it holds. The package-private isActive and
 * listener fields are set by AdFallbackManager before a network is shown or prepared.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    boolean isActive = false;

    FallbackListener listener;

    private boolean isDismissed = false;

    protected abstract int getLayoutResId();

    protected abstract boolean isAvailable();

    protected abstract boolean prepareAdView(Activity activity, View adViewContainer);

    protected void onAdCreated(final Activity activity) {}

    protected void onAdResumed(final Activity activity) {}

    protected void onAdPaused(final Activity activity) {}

    /**
     * A null activity or parent adds nothing and returns false. An unavailable network inflates
     * nothing and also returns false, and so does a container that prepareAdView fails to prepare.
     * Must be called on a thread with a Looper, because new Handler() throws on other threads.
     */
    public boolean showAd(final Activity activity, final ViewGroup parentViewGroup, final AdConfig adConfig)
    {
        boolean adViewDisplayed = false;

        if (activity != null && parentViewGroup != null)
        {
            final LayoutInflater inflater = activity.getLayoutInflater();
            View adViewContainer = null;
            final int layoutResId = getLayoutResId();

            if (isAvailable() && inflater != null) {
                // Inflated with no parent, so the container stays detached until addView below and
                // takes no layout parameters from a parent here.
                adViewContainer = inflater.inflate(layoutResId, null);

                // A false result from prepareAdView discards the inflated view, so a container the
                // subclass rejected is never added to the screen.
                if (adViewContainer != null && !prepareAdView(activity, adViewContainer)) {
                    adViewContainer = null;
                }
            }

            if (adViewContainer != null) {
                parentViewGroup.addView(adViewContainer);
                adViewDisplayed = true;

                // A null adConfig throws NullPointerException here, after the view has already
                // been added and adViewDisplayed set.
                switch (adConfig) {
                    case DOWN:
                        // When ActivityUtils.isUsable reports false, no timer is set and the ad
                        // stays shown with no slide-out.
                        if (ActivityUtils.isUsable(activity)) {
                            final Handler showDownAnimationHandler = new Handler();

                            // Y moves from 0 to 1 times the view's own height, so a 50 px tall
                            // banner slides 50 px downward over 500 ms, speeding up as it goes.
                            final TranslateAnimation downTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                            downTranslateAnimation.setDuration(500);
                            downTranslateAnimation.setInterpolator(new AccelerateInterpolator(1f));
                            downTranslateAnimation.setAnimationListener(new ViewHideListener(adViewContainer));
                            final DelayedAnimationStarter downAnimationStarter = new DelayedAnimationStarter(adViewContainer, downTranslateAnimation);
                            // The starter holds the view weakly, so a view collected or set to
                            // GONE within the 20000 ms delay gets no animation.
                            showDownAnimationHandler.postDelayed(downAnimationStarter, 20000);
                        }

                        break;
                    case UP:
                        if (ActivityUtils.isUsable(activity)) {
                            final Handler showUpAnimationHandler = new Handler();

                            // Mirror of DOWN: a toY of -1 of its own height moves the view upward
                            // by its full height.
                            final TranslateAnimation upTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
                            upTranslateAnimation.setDuration(500);
                            upTranslateAnimation.setInterpolator(new AccelerateInterpolator(1f));
                            upTranslateAnimation.setAnimationListener(new ViewHideListener(adViewContainer));
                            final DelayedAnimationStarter upAnimationStarter = new DelayedAnimationStarter(adViewContainer, upTranslateAnimation);

                            showUpAnimationHandler.postDelayed(upAnimationStarter, 20000);
                        }

                        break;
                }
            }
        }

        return adViewDisplayed;
    }
}
