package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

/**
 * On an item's element: the entry is reset at its start and stored at its end, with a thumbnail
 * from its description or content when no rule gave one.
 */
final class EntryTagRule extends a<RssEntry> {
    final RssDatabase database;

    EntryTagRule(RssDatabase database, String path) {
        super(c.TAG, path);
        this.database = database;
    }

    @Override
    public final void a(boolean isStartTag, RssEntry rssEntry) {
        if (isStartTag) {
            rssEntry.reset();
            return;
        }
        if (!rssEntry.findThumbnailInHtml(rssEntry.description)) {
            rssEntry.findThumbnailInHtml(rssEntry.content);
        }
        database.insert(rssEntry);
    }
}
