/*
 * A LinearLayout that appears at once on show(), while hide() plays a 400 ms translation that
 * moves it up by its own height and leaves the visibility change to PanelHideListener. Its
 * visibility is written into a SavedState when state is saved and applied again on restore.
 */
package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * The "Updating…" panel of Rss62952. hide() slides it up out of sight, then PanelHideListener
 * sets it GONE; whether it shows is kept across a rotation.
 */
public final class SlidingPanel extends LinearLayout {
    public SlidingPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clearing first stops a slide-up still in progress, so a panel shown during a hide sits at
     * its laid-out place.
     */
    void show() {
        clearAnimation();
        setVisibility(View.VISIBLE);
    }

    void hide() {
        // A panel that is already GONE or INVISIBLE gets no second animation.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        // Y goes from 0 to -1 times the view's own height, and X stays at 0.
        final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(400);
        animation.setInterpolator(t -> Easing.easeOutCubic(t, 1.0f, 1.0f));
        animation.setAnimationListener(new PanelHideListener(this));
        startAnimation(animation);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final SavedState state = new SavedState(super.onSaveInstanceState());
        // Only VISIBLE counts as shown. hide() never changes visibility itself, so a panel that is
        // mid-slide still saves as shown.
        state.shown = getVisibility() == View.VISIBLE;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.shown ? View.VISIBLE : View.GONE);
    }

    static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean shown;

        SavedState(final Parcelable superState) {
            super(superState);
        }

        SavedState(final Parcel parcel, final byte unused) {
            super(parcel);
            // This reads back in the order writeToParcel wrote: superclass state first, then one
            // int, which is 1 for shown.
            shown = parcel.readInt() != 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(shown ? 1 : 0);
        }
    }
}
