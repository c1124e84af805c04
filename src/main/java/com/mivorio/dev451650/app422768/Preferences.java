package com.mivorio.dev451650.app422768;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings section: the analytics checkbox.
 */
public final class Preferences extends SherlockPreferenceActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.setupPreferences(this);
    }
}
