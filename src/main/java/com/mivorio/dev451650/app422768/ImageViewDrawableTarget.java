/*
 * Puts a loaded drawable into an ImageView only if the view's Integer tag still equals the tag
 * given at creation, so a view reused for another item keeps its own image.
 */
package com.mivorio.dev451650.app422768;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableTarget implements DrawableTarget {
    /**
     * Held softly, so a pending load does not keep the view reachable on its own.
     */
    private final SoftReference<ImageView> imageViewRef;
    private final int expectedTag;

    public ImageViewDrawableTarget(final ImageView imageView, final int expectedTag) {
        this.imageViewRef = new SoftReference<>(imageView);
        this.expectedTag = expectedTag;
    }

    @Override
    @SuppressWarnings("AutoUnboxing")
    public void onDrawableLoaded(final Drawable drawable) {
        final ImageView imageView = this.imageViewRef.get();

        if (imageView != null) {
            final Object tag = imageView.getTag();
            if (tag != null && tag instanceof Integer) {
                final int currentTag = (Integer) tag;

                // Example: the target is made with tag 7; if the view has since been retagged 9,
                // or an earlier delivery cleared the tag, the drawable is dropped.
                if (currentTag == this.expectedTag) {
                // Clear the tag so if this is called multiple times, only the first actually gets the drawable.
                    imageView.setTag(null);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }
}
