/*
 * Wraps one Google Analytics tracker in a single instance reached through the holder. Every send
 * checks two private static flags, enabled and disabled. Until initialize obtains the
 * GoogleAnalytics object and the tracker, sends and opt-out calls do nothing.
 */
package com.mivorio.dev451650.app422768;

import android.content.Context;

import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public final class AnalyticsTracker {

    private static boolean enabled = false;
    private static boolean disabled = true;
    private Tracker tracker;
    private GoogleAnalytics googleAnalytics;
    Context appContext;

    AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return TrackerHolder.instance;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public final void initialize(Context context) {
        // Taken before appContext is set, so one-time setup runs on the first call that actually
        // creates a tracker. A call with a null context, or with enabled false, leaves that setup
        // pending.
        boolean firstTime = (appContext == null);
        if (context != null && enabled) {
            this.appContext = context.getApplicationContext();
            googleAnalytics = GoogleAnalytics.getInstance(context);
            tracker = googleAnalytics.getTracker("UA-XXXXXXXX-X");
            tracker.setAnonymizeIp(true);
            tracker.setAppVersion("4.4.0");
        }
        if (firstTime && tracker != null) {
            this.setOptOutCallback(new TrackerOptOutCallback(this));
            GAServiceManager.getInstance().setDispatchPeriod(300);
            // Passes in the previous default handler, so uncaught crashes are reported through the
            // tracker and still reach that handler.
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(tracker,
                    GAServiceManager.getInstance(), Thread.getDefaultUncaughtExceptionHandler(), appContext));
        }
    }

    public final void setOptOutCallback(GoogleAnalytics.AppOptOutCallback callback) {
        if (googleAnalytics != null) {
            googleAnalytics.requestAppOptOut(callback);
        }
    }

    public final void sendView(String screenName) {
        if (!disabled && tracker != null && enabled && !disabled) {
            tracker.sendView(screenName);
        }
    }

    public final void sendEvent(String category, String action, String label, Long value) {
        if (tracker != null && enabled) {
            // A null label becomes the package name; sendClickEvent passes an empty string, which
            // is kept as is.
            if (label == null) {
                label = "com.mivorio.dev451650.app422768";
            }

            tracker.sendEvent(category, action, label, value);
        }
    }

    public final void setOptOut(boolean optOut) {
        if (googleAnalytics != null) {
            googleAnalytics.setAppOptOut(optOut);
        }
    }

    public final void sendClickEvent() {
        if (!disabled) {
            sendEvent("", "", "", 0L);
        }
    }
}
