/*
 * Like the plain media content handling, index 0 stores the URL and index 1 the type, but an image
 * type also offers the URL as thumb.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class MediaContentThumbRule extends a {
    final ItemRuleSet mEntryRules;
    private String mLinkType = "";
    private String mMediaLink = "";

    MediaContentThumbRule(ItemRuleSet entryRules, c type, String path, String... attributes) {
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
                if (mLinkType != null && mLinkType.indexOf("image") != -1) {
                    // Only an empty thumb is filled, so a thumbnail set earlier for the same entry
                    // wins, whereas media_link is overwritten every time.
                    if ("".equals(rssEntry.thumb)) {
                        rssEntry.putField("thumb", mMediaLink);
                    }
                    rssEntry.putField("media_link", mMediaLink);
                    break;
                }
        }
    }
}
