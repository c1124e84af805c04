/*
 * Turns one Atom link of an item into RssEntry fields: index 0 stores the type, index 1 the rel,
 * and index 2 takes the href and decides using them. The stored values persist between calls, so
 * indexes 0 and 1 must arrive before 2 to describe the same link.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class AtomLinkRule extends a {
    final ItemRuleSet mEntryRules;
    private String mLinkHref = "";
    private String mLinkRel = "";
    private String mLinkType = "";

    AtomLinkRule(ItemRuleSet entryRules, c type, String path, String... attributes) {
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
                mLinkRel = str;
                break;
            case 2:
                mLinkHref = str;
                // An image type with rel "enclosure" sets media_link and thumb, while a null or
                // "text/html" type with a null, "self" or "alternate" rel sets link; no type
                // satisfies both checks.
                if (mLinkType != null && mLinkType.indexOf("image") != -1) {
                    if (mLinkRel != null && mLinkRel.equals("enclosure")) {
                        rssEntry.putField("media_link", mLinkHref);
                        rssEntry.putField("thumb", mLinkHref);
                    }
                }
                if (mLinkType == null || mLinkType.equals("text/html")) {
                    if (mLinkRel == null || mLinkRel.equals("self") || mLinkRel.equals("alternate")) {
                        rssEntry.putField("link", str);
                        break;
                    }
                }
                break;
        }
    }
}
