package com.mivorio.dev451650.app422768;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.b.a.a.b;
import com.b.a.a.d;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

/**
 * Downloads the feed at R.string.feed_url, RSS 2.0 or Atom, and stores its entries. With the extra
 * EXTRA_FORCE the stored entries are replaced, else new ones are added to them. ACTION_DONE is
 * broadcast locally when it ends, whether or not it succeeded.
 */
public final class RssService extends IntentService {
    static final String EXTRA_FORCE = "force";
    static final String ACTION_DONE = "com.mivorio.dev451650.app422768.FEED_DONE";

    public RssService() {
        super("RssService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final boolean force = intent != null && intent.getBooleanExtra(EXTRA_FORCE, false);
        final RssDatabase database = new RssDatabase(this);
        final SQLiteDatabase db = database.getWritableDatabase();
        final ArrayList<b<RssEntry>> rules = new ArrayList<b<RssEntry>>();
        addRules(rules, new Rss20EntryRules(true), database);
        addRules(rules, new FeedRuleSet(), database);

        db.beginTransaction();
        try {
            if (force) {
                db.delete(RssDatabase.TABLE, null, null);
            }
            final InputStream in = new URL(getString(R.string.feed_url)).openStream();
            try {
                new d<RssEntry>(rules).a(in, new RssEntry(getContentResolver(), 0, force, false));
            } finally {
                in.close();
            }
            db.setTransactionSuccessful();
        } catch (final Exception e) {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.feed_failed, e)));
        } finally {
            db.endTransaction();
            database.close();
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_DONE));
    }

    private static void addRules(final ArrayList<b<RssEntry>> rules, final ItemRuleSet ruleSet, final RssDatabase database) {
        rules.add(new EntryTagRule(database, ruleSet.getItemPath()));
        for (final Map.Entry<String, String> field : ruleSet.getFieldPaths().entrySet()) {
            if (!field.getKey().equals("ITEM")) {
                RuleFactory.addTextRule(rules, field.getKey(), field.getValue());
            }
        }
        ruleSet.addExtraRules(rules);
        ruleSet.addEnclosureRules(rules, true, true);
        ruleSet.addGroupRules(rules);
    }
}
