/*
 * Stand-in for the Google Analytics v2 SDK (an analytics service, not served by any registry):
 * dispatch() sends the kept hits, which here only empties them.
 */
package com.google.analytics.tracking.android;

public final class GAServiceManager {
    private static final GAServiceManager instance = new GAServiceManager();

    public static GAServiceManager getInstance() {
        return instance;
    }

    public void dispatch() {
        GoogleAnalytics.getInstance(null).hits.clear();
    }

    /**
     * Ignored here, while the SDK dispatches on this period.
     */
    public void setDispatchPeriod(int seconds) {
    }
}
