/*
 * Stand-in for the Google Analytics v2 SDK (an analytics service, not served by any registry):
 * one instance for the app, which keeps the hits of its trackers in memory until
 * GAServiceManager.dispatch(), and none while the app has opted out.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class GoogleAnalytics {
    public interface AppOptOutCallback {
        void reportAppOptOut(boolean optOut);
    }

    private static final GoogleAnalytics instance = new GoogleAnalytics();
    final List<String> hits = new ArrayList<String>();
    private boolean appOptOut;

    public static GoogleAnalytics getInstance(Context context) {
        return instance;
    }

    public Tracker getTracker(String trackingId) {
        // A new tracker comes back on each call whatever the id, while the SDK keeps one tracker
        // per id.
        return new Tracker(this);
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public void requestAppOptOut(AppOptOutCallback callback) {
        callback.reportAppOptOut(appOptOut);
    }

    /** The hits not yet dispatched, oldest first. */
    public List<String> getHits() {
        return hits;
    }

    void send(String hit) {
        if (!appOptOut) {
            hits.add(hit);
        }
    }
}
