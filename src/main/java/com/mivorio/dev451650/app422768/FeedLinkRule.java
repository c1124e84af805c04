/*
 * Handles the feed-level link: index 0 stores the rel, index 1 the type, and index 2 takes the
 * href and writes RssEntry fields from them. Both stored values start as "" and persist between
 * calls.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class FeedLinkRule extends a {
    final FeedRuleSet mFeedRules;
    private String mLinkHref = "";
    private String mLinkRel = "";
    private String mLinkType = "";

    FeedLinkRule(FeedRuleSet feedRuleSet, c type, String path, String... attributes) {
        super(type, path, attributes);
        mFeedRules = feedRuleSet;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        RssEntry rssEntry = (RssEntry) obj;
        switch (i) {
            case 0:
                mLinkRel = str;
                break;
            case 1:
                mLinkType = str;
                break;
            case 2:
                mLinkHref = str;
                // A null or "text/html" type with a null, "self" or "alternate" rel makes the href
                // the link; the image check below runs independently, though no type passes both.
                if ((mLinkType == null || mLinkType.equals("text/html"))
                        && (mLinkRel == null || mLinkRel.equals("self") || mLinkRel.equals("alternate"))) {
                    rssEntry.putField("link", str);
                }
                if (mLinkType != null && mLinkType.indexOf("image") != -1) {
                    if (mLinkRel != null && mLinkRel.equals("enclosure")) {
                        rssEntry.putField("media_link", str);
                        rssEntry.putField("thumb", str);
                        break;
                    }
                }
                break;
        }
    }
}
