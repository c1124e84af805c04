package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Queues icon requests and loads them on loaderThread from the typed array activity_000_icons.
 * Results are posted back through mainHandler. The thread is created here and started by the first
 * loadIcon.
 */
public final class IconLoader {
    final Handler mainHandler = new Handler();
    final IconLoaderTask loaderTask = new IconLoaderTask(this, (byte) 0);
    final ArrayList<IconRequest> pendingRequests;
    final DrawableCache cache;
    WeakReference<Context> contextRef = null;
    /**
     * Held weakly and may be collected. IconLoaderTask obtains it again through reloadIconArray
     * when that happens.
     */
    WeakReference<TypedArray> iconArrayRef = null;
    private int iconArrayResId = 0;
    Thread loaderThread = new Thread(loaderTask);

    IconLoader(final DrawableCache cache, final Context context) {
        this.cache = cache;
        pendingRequests = new ArrayList<>();
        iconArrayResId = R.array.activity_000_icons;
        contextRef = new WeakReference<>(context);
        final Resources res = context.getResources();

        if (res != null) {
            iconArrayRef = new WeakReference<>(res.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues the icon at iconIndex for target and starts a thread to drain the queue: loaderThread
     * the first time, a new one each later time, so that no request waits on a thread that has
     * already left its loop.
     */
    public void loadIcon(final int iconIndex, final DrawableTarget target) {
        final IconRequest request = new IconRequest(this, (byte) 0);
        request.iconIndex = iconIndex;
        request.target = target;

        synchronized (loaderTask) {
            pendingRequests.add(request);
        }

        if (loaderThread.getState() != Thread.State.NEW) {
            loaderThread = new Thread(loaderTask);
        }

        loaderThread.start();
    }

    /**
     * A recycled TypedArray must not be read again. The reference is left in place, so callers
     * reload afterwards.
     */
    public void recycleIconArray() {
        if (iconArrayRef != null) {
            final TypedArray iconArray = iconArrayRef.get();
            if (iconArray != null)
                iconArray.recycle();
        }
    }

    public void reloadIconArray(final Resources res) {
        // The old array is recycled before a new one is obtained, so only one is live.
        recycleIconArray();

        if (res != null) {
            iconArrayRef = new WeakReference<>(res.obtainTypedArray(iconArrayResId));
        }
    }
}
