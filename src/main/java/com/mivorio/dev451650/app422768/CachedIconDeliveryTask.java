/*
 * Posted to the main handler when IconLoaderTask finds an icon already cached; it reads the cache
 * again when it runs instead of carrying the drawable with it.
 */
package com.mivorio.dev451650.app422768;

import android.graphics.drawable.Drawable;

final class CachedIconDeliveryTask implements Runnable {
    final IconRequest request;
    final IconLoaderTask loaderTask;

    CachedIconDeliveryTask(final IconLoaderTask loaderTask, final IconRequest request) {
        this.loaderTask = loaderTask;
        this.request = request;
    }

    @Override
    public void run() {
        if (this.request.target != null) {
            // If the entry was evicted or the context collected between post and run, getDrawable
            // returns null and the target is not called.
            final Drawable cachedDrawable = this.loaderTask.owner.cache.getDrawable(this.request.iconIndex);

            if (cachedDrawable != null) {
                this.request.target.onDrawableLoaded(cachedDrawable);
            }
        }
    }
}
