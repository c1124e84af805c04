/*
 * Stand-in for the Google Analytics v2 SDK (an analytics service, not served by any registry):
 * reports an uncaught exception as an event, then hands it to the handler before it.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler next;

    public ExceptionReporter(Tracker tracker, GAServiceManager serviceManager,
                             Thread.UncaughtExceptionHandler next, Context context) {
        // serviceManager and context go unused here, while the SDK dispatches the report before
        // handing on.
        this.tracker = tracker;
        this.next = next;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.sendEvent("Exception", String.valueOf(throwable), null, null);
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
