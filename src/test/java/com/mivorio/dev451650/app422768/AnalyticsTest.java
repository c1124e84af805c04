/*
 * Robolectric tests for the analytics switch: the two preference listeners, the opt-out callbacks
 * that write the stored choice, the default of AnalyticsHelper.isEnabledInPrefs, and an
 * AnalyticsTracker whose every call records nothing.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * These are the hits recorded by the analytics library, and other test classes read the same
     * list. emptyHits dispatches them before each test.
     */
    private final List<String> hits = GoogleAnalytics.getInstance(null).getHits();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void emptyHits() {
        GAServiceManager.getInstance().dispatch();
    }

    @Test
    public void preferenceListenersReportTheChangeAndAcceptIt() {
        Preference preference = new CheckBoxPreference(app);
        Preference.OnPreferenceChangeListener[] listeners = {new AnalyticsPreferenceListener(), new AnalyticsPreferenceListenerAlt()};
        for (Preference.OnPreferenceChangeListener listener : listeners) {
            // A view is tracked first. After switching off, that view must no longer be in the
            // list.
            AnalyticsHelper.trackView("Before");
            assertTrue(listener.onPreferenceChange(preference, false));
            assertTrue("disabling dispatches what was kept: " + hits, hits.isEmpty());
            assertTrue(listener.onPreferenceChange(preference, true));
            // Enabling is accepted and recorded as exactly one event.
            assertEquals("[event Analytics/Enabled in Prefs/null/null]", hits.toString());
            emptyHits();
        }

        // A view tracked while analytics is off is never recorded, so after switching back on only
        // the enable event is present.
        new AnalyticsPreferenceListenerAlt().onPreferenceChange(preference, false);
        AnalyticsHelper.trackView("Opted out");
        new AnalyticsPreferenceListenerAlt().onPreferenceChange(preference, true);
        assertEquals("[event Analytics/Enabled in Prefs/null/null]", hits.toString());
    }

    @Test
    public void optOutCallbacksStoreTheChoiceInverted() {
        CheckBoxPreference checkBox = new CheckBoxPreference(app);
        checkBox.setChecked(true);
        // The callback receives opt-out true and stores the inverse: enable_analytics becomes
        // false and the box is unchecked.
        new PrefOptOutCallback(preferences, checkBox).reportAppOptOut(true);
        assertFalse(preferences.getBoolean("enable_analytics", true));
        assertFalse(checkBox.isChecked());

        AnalyticsTracker tracker = new AnalyticsTracker();
        // The context is set straight on the field instead of through initialize.
        tracker.appContext = app;
        // Opt-out false stores enable_analytics as true.
        new TrackerOptOutCallback(tracker).reportAppOptOut(false);
        assertTrue(preferences.getBoolean("enable_analytics", false));
    }

    @Test
    public void analyticsCountAsEnabledUntilAChoiceIsStored() {
        // With nothing stored, the helper counts analytics as enabled. A null context counts as
        // disabled.
        assertTrue(AnalyticsHelper.isEnabledInPrefs(app));
        assertFalse(AnalyticsHelper.isEnabledInPrefs(null));
        AnalyticsHelper.setAnalyticsEnabled(app, false);
        assertFalse(AnalyticsHelper.isEnabledInPrefs(app));
    }

    @Test
    public void analyticsTrackerWithItsFlagsAsGivenDoesNothing() {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // After initialize, the tracker still keeps no context, and none of the calls below
        // records a hit.
        tracker.initialize(app);
        tracker.sendView("Screen");
        tracker.sendEvent("Category", "Action", null, null);
        tracker.sendClickEvent();
        tracker.setOptOut(true);
        AnalyticsHelper.sendCustomEvent("Category", "Action");
        assertNull(tracker.appContext);
        assertTrue(hits.isEmpty());
        assertTrue(AnalyticsTracker.isDisabled());
    }
}
