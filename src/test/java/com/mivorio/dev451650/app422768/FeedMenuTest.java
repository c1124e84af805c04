/*
 * Robolectric tests for the feed section's options menu: the share action provider and its
 * submenu, the open item, and home as up navigation, plus HomeAsUpChecker and ShareIntentFactory
 * on their own. Each menu test serves a feed through FeedTest, lets the RssService run, and then
 * drives the menu.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ActionProvider;
import android.view.Window;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;

@RunWith(RobolectricTestRunner.class)
public class FeedMenuTest {
    @After
    public void stopServer() {
        FeedTest.stop();
    }

    /** The feed section with the entries of feed stored, on its first page. */
    static Rss62952 feedSection(String feed) throws Exception {
        // The order matters: the server must be answering before the service started by setup
        // runs.
        FeedTest.serve(feed);
        Rss62952 activity = Robolectric.setupActivity(Rss62952.class);
        FeedTest.runService();
        return activity;
    }

    static ActionProvider shareProvider(Rss62952 activity) {
        RoboMenu menu = new RoboMenu(activity);
        // The menu is built through onCreatePanelMenu into a Robolectric menu, and the share
        // item's provider is taken from it.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu.findItem(R.id.menu_share).getActionProvider();
    }

    @Test
    public void shareListsTheTargetsAndStartsTheChosenOneWithTheShownEntry() throws Exception {
        ComponentName target = new ComponentName("com.example.share", "com.example.share.Send");
        // A single registered target accepts ACTION_SEND with text/plain, so the submenu lists
        // exactly one entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(target, filter);
        Rss62952 activity = feedSection(FeedTest.RSS);
        ActionProvider provider = shareProvider(activity);
        // Page 0 holds Second and page 1 holds First. The shared text and subject follow the page
        // that is on screen when the item is clicked.
        activity.pager.setCurrentItem(1);
        assertTrue(provider.hasSubMenu());
        RoboSubMenu subMenu = new RoboSubMenu(activity);
        provider.onPrepareSubMenu(subMenu);
        assertEquals(1, subMenu.size());
        ((RoboMenuItem) subMenu.getItem(0)).click();

        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(target, shared.getComponent());
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("http://example.com/1", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("First", shared.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void anEntryWithoutLinkHasNoShareSubmenu() throws Exception {
        Rss62952 activity = feedSection("<rss><channel><item><title>No link</title></item></channel></rss>");
        // Without a link, the provider offers no submenu.
        assertFalse(shareProvider(activity).hasSubMenu());
    }

    @Test
    public void openViewsTheShownEntrysLink() throws Exception {
        Rss62952 activity = feedSection(FeedTest.RSS);
        // The page is not changed here, so the open item uses page 0, the Second entry, and views
        // its link.
        shadowOf(activity).clickMenuItem(R.id.menu_open);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/2", opened.getDataString());
    }

    @Test
    public void homeGoesUpToTheDashboard() throws Exception {
        Rss62952 activity = feedSection(FeedTest.RSS);
        // Home as up is on, and home starts Dashboard and finishes the feed activity.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeAsUpIsDecidedOnceFromTheArgumentOrTheManifestParent() {
        HomeAsUpChecker checker = new HomeAsUpChecker();
        // The first checker answers false for both activities. A new checker is created for "up",
        // and it answers true.
        assertFalse(checker.shouldUseHomeAsUp(Robolectric.setupActivity(Dashboard.class), "none"));
        assertFalse(checker.shouldUseHomeAsUp(Robolectric.setupActivity(Rss62952.class), "none"));
        assertTrue(new HomeAsUpChecker().shouldUseHomeAsUp(Robolectric.setupActivity(Dashboard.class), "up"));
    }

    @Test
    public void shareIntentFactoryHasNoIntentOutsideItsTargets() {
        ShareIntentFactory factory = ShareIntentFactory.get(RuntimeEnvironment.getApplication(), "other_history.xml");
        factory.setIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        // Valid indices run from 0 to size minus 1, so both -1 and size give null.
        assertNull(factory.createIntent(-1));
        assertNull(factory.createIntent(factory.targets.size()));
    }
}
