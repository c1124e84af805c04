/*
 * Stand-in for the Google Analytics v2 SDK (an analytics service, not served by any registry):
 * EasyTracker sends a view for each activity that starts.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class EasyTracker {
    private static final EasyTracker instance = new EasyTracker();
    private Tracker tracker;

    public static EasyTracker getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // The id is fixed here, while the SDK reads it from the app's analytics.xml resources.
        tracker = GoogleAnalytics.getInstance(context).getTracker("UA-XXXXXXXX-X");
    }

    public Tracker getTracker() {
        if (tracker == null) {
            setContext(null);
        }
        return tracker;
    }

    public void activityStart(Activity activity) {
        getTracker().sendView(activity.getClass().getName());
    }

    public void activityStop(Activity activity) {
    }
}
