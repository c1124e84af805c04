/*
 * Stand-in for the Google Analytics v2 SDK (an analytics service, not served by any registry):
 * a tracker records each view and event as a hit of its GoogleAnalytics.
 */
package com.google.analytics.tracking.android;

public final class Tracker {
    private final GoogleAnalytics analytics;

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void sendView(String screenName) {
        analytics.send("view " + screenName);
    }

    public void sendEvent(String category, String action, String label, Long value) {
        analytics.send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    /**
     * Both setters are ignored here, while the SDK adds their values to later hits.
     */
    public void setAnonymizeIp(boolean anonymize) {
    }

    public void setAppVersion(String version) {
    }
}
