/*
 * Routes app lifecycle, screen, event and ad notifications to up to three analytics paths, each
 * gated by its own private static flag: the EasyTracker singleton, the AnalyticsTracker singleton
 * and a custom tracker holder. No method here writes these flags, so only the EasyTracker path is
 * on. The user's choice lives under the "enable_analytics" preference key. The settings checkbox
 * bound to that key gets a change listener chosen by which tracker flag is on. Ad outcomes go
 * through reportAdEvent, which fans one category and action out to every active path.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.EasyTracker;

public final class AnalyticsHelper {

    private static boolean analyticsEnabled = true;
    private static boolean trackerEnabled = false;
    private static boolean customTrackerEnabled = false;

    static void activityStop(Activity activity) {
        if (analyticsEnabled) {
            EasyTracker.getInstance().activityStop(activity);
        }
        // When the second tracker is on, an activity stop also sends its click event: empty
        // category, action and label with value 0.
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().sendClickEvent();
        }

        if (customTrackerEnabled) {
            CustomTracker customTracker = CustomTrackerHolder.instance;
        }
    }

    static void activityStart(Activity activity, String name) {
        if (analyticsEnabled) {
            EasyTracker.getInstance().activityStart(activity);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().sendView(name);
        }
        if (customTrackerEnabled) {
            CustomTracker customTracker = CustomTrackerHolder.instance;
        }
    }

    static void setContext(Context context) {
        if (analyticsEnabled) {
            EasyTracker.getInstance().setContext(context);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().initialize(context);
        }
        if (customTrackerEnabled) {
            CustomTracker customTracker = CustomTrackerHolder.instance;
        }
    }

    /**
     * Saves the choice synchronously with commit under the key that the checkbox and
     * isEnabledInPrefs use; a null context leaves the preference untouched.
     */
    static void setAnalyticsEnabled(Context context, boolean enabled) {
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("enable_analytics", enabled);
                editor.commit();
            }
        }
    }

    /**
     * Adds the analytics preference screen only when some path is on. The checkbox gets a change
     * listener only when the second or custom tracker is on; with just EasyTracker it stays
     * unbound.
     */
    static void setupPreferences(SherlockPreferenceActivity activityhost) {
        if (isAnalyticsEnabled()) {
            activityhost.addPreferencesFromResource(R.xml.analytics_prefs);

            CheckBoxPreference cbp = (CheckBoxPreference) activityhost.findPreference("enable_analytics");
            if (cbp != null) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activityhost);
                if (preferences != null) {
                    PrefOptOutCallback callback = new PrefOptOutCallback(preferences, cbp);
                    if (trackerEnabled) {
                        AnalyticsTracker.getInstance().setOptOutCallback(callback);
                        cbp.setOnPreferenceChangeListener(new AnalyticsPreferenceListener());
                    } else if (customTrackerEnabled) {
                        CustomTracker customTracker = CustomTrackerHolder.instance;
                        cbp.setOnPreferenceChangeListener(new AnalyticsPreferenceListenerAlt());
                    }
                }
            }
        }
    }

    static void trackView(String name) {
        if (analyticsEnabled) {
            EasyTracker.getInstance().getTracker().sendView(name);
        }
    }

    static void trackEvent(String category, String action) {
        if (analyticsEnabled) {
            EasyTracker.getInstance().getTracker().sendEvent(category, action, null, null);
        }
    }

    static boolean isAnalyticsEnabled() {
        return analyticsEnabled || trackerEnabled || customTrackerEnabled;
    }

    static void touchCustomTracker() {
        if (customTrackerEnabled) {
            CustomTracker customTracker = CustomTrackerHolder.instance;
        }
    }

    static void sendCustomEvent(String category, String action) {
        // Checked here and again inside sendEvent, which also needs an existing tracker and its
        // enabled flag.
        if (trackerEnabled && !AnalyticsTracker.isDisabled()) {
            AnalyticsTracker.getInstance().sendEvent(category, action, null, null);
        }
    }

    /**
     * Returns false for a null context, but true when the key was never written, because the
     * default is true.
     */
    static boolean isEnabledInPrefs(Context context) {
        boolean enabled = false;
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences != null) {
                enabled = preferences.getBoolean("enable_analytics", true);
            }
        }
        return enabled;
    }

    static void reportAdClicked() {
        AnalyticsHelper.reportAdEvent("AdMob", "Clicked");
    }

    /**
     * For example, reportAdClicked passes ("AdMob", "Clicked"). It goes out as an EasyTracker
     * event with no label or value. If the second tracker is on, it also goes out as that
     * tracker's event with the package name as label.
     */
    static void reportAdEvent(String where, String what) {
        trackEvent(where, what);
        sendCustomEvent(where, what);
        touchCustomTracker();
    }

    static void reportAdReceived() {
        AnalyticsHelper.reportAdEvent("AdMob", "Received");
    }

    static void reportAdFailed() {
        AnalyticsHelper.reportAdEvent("AdMob", "Failed (Nothing Received)");
    }
}
