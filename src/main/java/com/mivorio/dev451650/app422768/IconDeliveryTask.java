/*
 * Posted to the main handler with a freshly loaded drawable, which it hands to the request's
 * target; a request with no target is skipped.
 */
package com.mivorio.dev451650.app422768;

import android.graphics.drawable.Drawable;

final class IconDeliveryTask implements Runnable {
    final IconRequest request;
    final Drawable drawable;
    final IconLoaderTask loaderTask;

    IconDeliveryTask(final IconLoaderTask loaderTask, final IconRequest request, final Drawable drawable) {
        this.loaderTask = loaderTask;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (this.request.target != null) {
            this.request.target.onDrawableLoaded(this.drawable);
        }
    }
}
