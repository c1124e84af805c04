/*
 * Index 0 stores a content URL and index 1 a format value; only when the format equals the string
 * "5" is the stored URL written as media_link.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class YoutubeFormatRule extends a {
    final ItemRuleSet mEntryRules;
    private String mFormat = "";
    private String mMediaLink = "";

    YoutubeFormatRule(ItemRuleSet entryRules, c type, String path, String... attributes) {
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
                mFormat = str;
                // Uses the URL stored at index 0, so that call must precede index 1 for the same
                // element.
                if (mFormat != null && mFormat.equals("5")) {
                    rssEntry.putField("media_link", mMediaLink);
                    break;
                }
        }
    }
}
