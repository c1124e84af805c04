/*
 * Runnable that drains IconLoader's pendingRequests on a background thread. Each request is served
 * from the cache when a drawable is there; otherwise it is loaded from the owner's typed array,
 * stored in the cache and delivered. Results reach the request's target only through
 * owner.mainHandler, via CachedIconDeliveryTask or IconDeliveryTask, so targets are called on that
 * handler's thread.
 */
package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {
    private IconLoaderTask(final IconLoader owner) {
        this.owner = owner;
    }

    IconLoaderTask(final IconLoader owner, final byte marker) {
        this(owner);
    }

    @Override
    public void run() {
        // The whole drain holds this task's monitor, the same one IconLoader.loadIcon takes to add
        // a request, so a request added mid-drain waits for the drain to end and the list never
        // changes during a removal.
        synchronized (this) {
            while (owner.pendingRequests.size() > 0) {
                // remove(0) takes the oldest request first, so requests are served in the order
                // they were queued.
                final IconRequest request = owner.pendingRequests.remove(0);

                if (request != null) {
                    // Both checks are needed because containsDrawable only looks for the bitmap,
                    // while getDrawable also needs the context to be alive; if the context is gone
                    // the request falls through to loading.
                    if (owner.cache.containsDrawable(request.iconIndex) && owner.cache.getDrawable(request.iconIndex) != null) {
                        // If the drawable is in the cache then don't load it again.
                        owner.mainHandler.post(new CachedIconDeliveryTask(this, request));
                    } else {
                        Context context = null;

                        if (owner.contextRef != null) {
                            context = owner.contextRef.get();
                        }

                        TypedArray iconArray = null;

                        if (owner.iconArrayRef != null) {
                            iconArray = owner.iconArrayRef.get();
                        }

                        // The array is held weakly; if it was collected, it is obtained again from
                        // the context's resources, and reloadIconArray recycles any old instance
                        // first.
                        if (iconArray == null && context != null) {
                            owner.reloadIconArray(context.getResources());

                            if (owner.iconArrayRef != null) {
                                iconArray = owner.iconArrayRef.get();
                            }
                        }

                        // A negative index, or one at or past the array's length, is dropped with
                        // no callback, and so is any request made after the context is gone.
                        if (context != null && iconArray != null && request != null && request.iconIndex >= 0 && request.iconIndex < 0xFFFFFF && request.iconIndex < iconArray.length()) {
                            Drawable drawable = null;

                            try {
                                drawable = iconArray.getDrawable(request.iconIndex);
                            } catch (final Resources.NotFoundException e) {
                                drawable = null;
                            }

                            if (drawable != null) {
                                // Cached before delivery, so a repeated request for the same index
                                // is answered from the cache.
                                owner.cache.putDrawable(request.iconIndex, drawable);
                                owner.mainHandler.post(new IconDeliveryTask(this, request, drawable));
                            }
                        }
                    }
                }
            }
        }
    }

    final IconLoader owner;
}
