package com.mivorio.dev451650.app422768;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored feed entries, one row each; an entry with the guid and link of a stored one is not
 * stored twice.
 */
final class RssDatabase extends SQLiteOpenHelper {
    static final String TABLE = "entries";

    RssDatabase(final Context context) {
        super(context, "rss.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, guid TEXT,"
                + " link TEXT, media_link TEXT, thumb TEXT, description TEXT, content TEXT, encoded TEXT,"
                + " pubdate TEXT, updated TEXT, UNIQUE (guid, link))");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    /**
     * Newest first.
     */
    Cursor queryEntries() {
        return getReadableDatabase().query(TABLE, null, null, null, null, null, "pubdate DESC, _id");
    }

    void insert(final RssEntry entry) {
        final ContentValues values = new ContentValues();
        values.put("title", entry.title);
        values.put("guid", entry.guid);
        values.put("link", entry.link);
        values.put("media_link", entry.mediaLink);
        values.put("thumb", entry.thumb);
        values.put("description", entry.description);
        values.put("content", entry.content);
        values.put("encoded", entry.encoded);
        values.put("pubdate", entry.pubDate);
        values.put("updated", entry.updated);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
