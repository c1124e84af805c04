/*
 * For a Media RSS content element, index 0 stores the URL and index 1 the type; when the type
 * contains "image", the stored URL becomes the entry's media_link.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class MediaContentRule extends a {
    final Rss20EntryRules mEntryRules;
    private String mLinkType = "";
    private String mMediaLink = "";

    MediaContentRule(Rss20EntryRules entryRules, c type, String path, String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        RssEntry rssEntry = (RssEntry) obj;
        switch (i) {
            case 0:
                mMediaLink = str;
                break;
            case 1:
                mLinkType = str;
                // Depends on index 0 having come first; otherwise the URL left from an earlier
                // call, or "" initially, is written.
                if (mLinkType != null && mLinkType.indexOf("image") != -1) {
                    rssEntry.putField("media_link", mMediaLink);
                    break;
                }
        }
    }
}
