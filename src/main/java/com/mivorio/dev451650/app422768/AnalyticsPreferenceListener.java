package com.mivorio.dev451650.app422768;

import android.preference.Preference;

import com.google.analytics.tracking.android.GAServiceManager;

final class AnalyticsPreferenceListener implements Preference.OnPreferenceChangeListener {

    AnalyticsPreferenceListener() {
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the checkbox's new checked state, so unchecking means opting out.
        final boolean optOutValue = !(Boolean) newValue;

        // The "Disabled" event is sent and dispatched while tracking is still on, before setOptOut
        // takes effect.
        if (optOutValue) {
            AnalyticsHelper.reportAdEvent("Analytics", "Disabled in Prefs");
            GAServiceManager.getInstance().dispatch();
        }

        // Update the opt-out flag in the Google Analytics SDK.
        AnalyticsTracker.getInstance().setOptOut(optOutValue);

        // The "Enabled" event is logged only after opting back in.
        if (!optOutValue) {
            AnalyticsHelper.reportAdEvent("Analytics", "Enabled in Prefs");
        }

        // Returns true so that the UI state is updated.
        return true;
    }
}
