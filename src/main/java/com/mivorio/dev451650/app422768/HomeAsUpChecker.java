package com.mivorio.dev451650.app422768;

import android.app.Activity;

public final class HomeAsUpChecker {
    private boolean mChecked;
    private boolean mHomeAsUp;

    /**
     * Only the first call decides. Later calls return the cached answer and ignore their
     * arguments. A null upTarget counts as not "none".
     */
    public final boolean shouldUseHomeAsUp(Activity activity, String upTarget) {
        boolean useHomeAsUp = false;
        if (!mChecked) {
            if (!"none".equals(upTarget) || UpNavigationSettings.getUpTarget(activity) != null) {
                useHomeAsUp = true;
            }
            mHomeAsUp = useHomeAsUp;
            mChecked = true;
        }
        return mHomeAsUp;
    }
}
