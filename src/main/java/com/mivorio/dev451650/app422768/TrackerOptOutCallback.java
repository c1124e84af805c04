/*
 * Saves the inverted opt-out value reported for the tracker as the preference; nothing is written
 * while the tracker has no appContext.
 */
package com.mivorio.dev451650.app422768;

import com.google.analytics.tracking.android.GoogleAnalytics;

final class TrackerOptOutCallback implements GoogleAnalytics.AppOptOutCallback {

    final AnalyticsTracker tracker;

    TrackerOptOutCallback(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void reportAppOptOut(boolean optOut) {
        AnalyticsHelper.setAnalyticsEnabled(tracker.appContext, !optOut);
    }
}
