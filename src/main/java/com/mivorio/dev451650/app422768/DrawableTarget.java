/*
 * Callback that receives a loaded drawable; the icon delivery tasks call it through the main
 * handler.
 */
package com.mivorio.dev451650.app422768;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    public void onDrawableLoaded(Drawable drawable);
}
