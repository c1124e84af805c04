package com.mivorio.dev451650.app422768;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The feed section: one page for each stored entry, newest first, and the "Updating…" panel while
 * RssService fetches the feed.
 */
public final class Rss62952 extends SherlockFragmentActivity implements ShareGuard {
    final FetchListener fetchListener = new RefreshCallback(this);
    final HomeAsUpChecker homeAsUpChecker = new HomeAsUpChecker();
    RssDatabase database;
    SlidingPanel panel;
    ViewPager pager;
    EntryPagerAdapter adapter;
    ShareActionProvider shareProvider;

    private final BroadcastReceiver doneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            showEntries();
            panel.hide();
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpChecker.shouldUseHomeAsUp(this, "none"));
        panel = (SlidingPanel) findViewById(R.id.updating_panel);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                updateShareIntent();
            }
        });
        database = new RssDatabase(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(doneReceiver, new IntentFilter(RssService.ACTION_DONE));
        showEntries();

        if (adapter.getCount() == 0) {
            refresh(false);
        }

        AdFallbackManager.showBanner(this, (ViewGroup) findViewById(R.id.ad_placeholder));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(doneReceiver);
        adapter.cursor.close();
        database.close();
        super.onDestroy();
    }

    void refresh(final boolean force) {
        panel.show();
        startService(new Intent(this, RssService.class).putExtra(RssService.EXTRA_FORCE, force));
    }

    void showEntries() {
        final Cursor oldCursor = adapter == null ? null : adapter.cursor;
        adapter = new EntryPagerAdapter(this, getSupportFragmentManager(), database.queryEntries());
        pager.setAdapter(adapter);

        if (oldCursor != null) {
            oldCursor.close();
        }

        updateShareIntent();
    }

    /**
     * The column of the shown entry, or "" when none is shown.
     */
    String shownEntry(final String column) {
        final Cursor cursor = adapter.cursor;

        if (cursor.moveToPosition(pager.getCurrentItem())) {
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        }

        return "";
    }

    void updateShareIntent() {
        if (shareProvider != null) {
            shareProvider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, shownEntry("title"))
                    .putExtra(Intent.EXTRA_TEXT, shownEntry("link")));
        }
    }

    @Override
    public boolean isAllowed() {
        return !shownEntry("link").isEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getSupportMenuInflater().inflate(R.menu.rss, menu);
        shareProvider = new ShareActionProvider(this);
        shareProvider.shareGuard = this;
        menu.findItem(R.id.menu_share).setActionProvider(shareProvider);
        updateShareIntent();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up to the manifest parent in this task, as NavUtils does where the platform can't.
                startActivity(NavUtils.getParentActivityIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                return true;
            case R.id.menu_refresh:
                fetchListener.onRefresh();
                return true;
            case R.id.menu_open:
                if (isAllowed()) {
                    ActivityLauncher.launchIntent(this, new Intent(Intent.ACTION_VIEW, Uri.parse(shownEntry("link"))));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
