/*
 * Holds the single AnalyticsTracker, created when this holder class initializes.
 */
package com.mivorio.dev451650.app422768;

final class TrackerHolder {

    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
