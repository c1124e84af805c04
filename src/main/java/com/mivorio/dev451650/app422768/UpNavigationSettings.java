/*
 * Gives other code the parent activity name that the support library's NavUtils reads for an
 * activity.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.support.v4.app.NavUtils;

final class UpNavigationSettings {
    /**
     * The activity's parent as the manifest names it, or null when it names none.
     */
    static String getUpTarget(final Activity activity) {
        return NavUtils.getParentActivityName(activity);
    }
}
