package com.mivorio.dev451650.app422768;

import android.preference.Preference;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;

final class AnalyticsPreferenceListenerAlt implements Preference.OnPreferenceChangeListener {

    AnalyticsPreferenceListenerAlt() {
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the checkbox's new checked state, so unchecking means opting out.
        final boolean optOutValue = !(Boolean) newValue;

        // The "Disabled" event is sent and dispatched before the preference change is applied.
        if (optOutValue) {
            AnalyticsHelper.reportAdEvent("Analytics", "Disabled in Prefs");
            GAServiceManager.getInstance().dispatch();
        }

        CustomTracker customTracker = CustomTrackerHolder.instance;
        // The opt-out is app-wide, so it stops the hits of every tracker.
        GoogleAnalytics.getInstance(preference.getContext()).setAppOptOut(optOutValue);

        // The "Enabled" event is logged only after the change.
        if (!optOutValue) {
            AnalyticsHelper.reportAdEvent("Analytics", "Enabled in Prefs");
        }

        // Returns true so that the UI state is updated.
        return true;
    }
}
