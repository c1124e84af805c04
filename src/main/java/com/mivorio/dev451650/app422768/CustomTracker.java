package com.mivorio.dev451650.app422768;

/**
 * The custom analytics backend. AnalyticsHelper's flag keeps it off, so it holds nothing.
 */
final class CustomTracker {}
