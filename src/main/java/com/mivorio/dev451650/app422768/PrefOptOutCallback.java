/*
 * Copies the opt-out state reported by Google Analytics into the stored "enable_analytics"
 * preference and its checkbox. The value is inverted, because the preference means enabled.
 */
package com.mivorio.dev451650.app422768;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

import com.google.analytics.tracking.android.GoogleAnalytics;

final class PrefOptOutCallback implements GoogleAnalytics.AppOptOutCallback {

    final CheckBoxPreference checkBox;
    final SharedPreferences preferences;

    PrefOptOutCallback(SharedPreferences preferences, CheckBoxPreference checkBox) {
        this.preferences = preferences;
        this.checkBox = checkBox;
    }

    @Override
    public final void reportAppOptOut(boolean optOutValue) {
        final boolean enabled = !optOutValue;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("enable_analytics", enabled);
        // commit writes synchronously, so the stored value is in place before the checkbox shows
        // it.
        editor.commit();

        checkBox.setChecked(enabled);
    }
}
