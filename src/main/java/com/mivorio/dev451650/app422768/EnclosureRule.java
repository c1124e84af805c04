/*
 * Reads an enclosure of an item: index 0 supplies the type, index 1 the URL, and any other index,
 * such as the length, is ignored.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class EnclosureRule extends a {
    final ItemRuleSet mEntryRules;
    private String mImageEnclosureUrl = "";
    private String mLinkType = "";

    EnclosureRule(ItemRuleSet entryRules, c type, String path, String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        RssEntry rssEntry = (RssEntry) obj;
        switch (i) {
            case 0:
                mLinkType = str;
                break;
            case 1:
                mImageEnclosureUrl = str;
                // The check runs when the URL arrives, using the type stored from index 0, so
                // "image/png" fills thumb while "audio/mpeg" leaves it untouched.
                if (mLinkType != null && mLinkType.indexOf("image") != -1) {
                    rssEntry.putField("thumb", mImageEnclosureUrl);
                    break;
                }
                break;
            default:
                break;
        }
    }
}
