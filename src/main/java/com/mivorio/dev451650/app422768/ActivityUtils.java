package com.mivorio.dev451650.app422768;

import android.app.Activity;

final class ActivityUtils {
    /**
     * True while the activity is neither finishing nor destroyed.
     */
    static boolean isUsable(final Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
