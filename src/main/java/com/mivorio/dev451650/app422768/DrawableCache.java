/*
 * Cache of drawables keyed by an int id; LruDrawableCache implements it with Picasso's LruCache.
 */
package com.mivorio.dev451650.app422768;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    public Drawable getDrawable(int resId);

    public void putDrawable(int resId, Drawable d);

    public boolean containsDrawable(int resId);
}
