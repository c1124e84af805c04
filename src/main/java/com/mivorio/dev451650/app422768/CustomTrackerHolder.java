package com.mivorio.dev451650.app422768;

/**
 * Holds the single CustomTracker, created when this class first loads.
 */
final class CustomTrackerHolder {

    public static final CustomTracker instance = new CustomTracker();
}
