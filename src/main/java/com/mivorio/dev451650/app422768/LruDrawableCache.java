/*
 * Implements DrawableCache over Picasso's LruCache, which stores bitmaps under string keys, so
 * each int id becomes its decimal string. Drawables are stored as bitmaps, with non-bitmap
 * drawables drawn into a new one. On read, each bitmap becomes a new BitmapDrawable, which needs
 * the context's resources; the context is held weakly.
 */
package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(final Context context) {
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(final int resId) {
        // For id 42 the key is "42".
        final Bitmap bitmap = this.lruCache.get(Integer.toString(resId));
        Resources resources = null;

        if (this.contextRef != null) {
            final Context context = this.contextRef.get();
            if (context != null)
                resources = context.getResources();
        }

        if (bitmap != null && resources != null) {
            // A new wrapper is built on each call around the cached bitmap; null comes back when
            // the bitmap is missing or the context has been collected.
            return new BitmapDrawable(resources, bitmap);
        }

        return null;
    }

    @Override
    public void putDrawable(final int resId, final Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int drawableIntrinsicWidth = drawable.getIntrinsicWidth();

            // Drawables with no intrinsic size report -1, a plain ColorDrawable for example, so
            // both sizes are clamped to at least 1 and such a drawable becomes a 1×1 bitmap.
            if (drawableIntrinsicWidth <= 0) {
                drawableIntrinsicWidth = 1;
            }

            int drawableIntrinsicHeight = drawable.getIntrinsicHeight();

            if (drawableIntrinsicHeight <= 0) {
                drawableIntrinsicHeight = 1;
            }

            // Create a new bitmap object and draw the contents of the drawable onto it.
            bitmap = Bitmap.createBitmap(drawableIntrinsicWidth, drawableIntrinsicHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            this.lruCache.set(Integer.toString(resId), bitmap);
        }
    }

    @Override
    public boolean containsDrawable(final int resId) {
        // True whenever the bitmap is present, even when getDrawable would return null because the
        // context is gone.
        return this.lruCache.get(Integer.toString(resId)) != null;
    }
}
