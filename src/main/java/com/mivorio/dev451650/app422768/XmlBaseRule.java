/*
 * Passes an item's base value from index 0 to RssEntry as xmlbase; nulls and other indexes are
 * skipped.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class XmlBaseRule extends a {
    final FeedRuleSet mFeedRules;

    XmlBaseRule(FeedRuleSet feedRuleSet, c type, String path, String... attributes) {
        super(type, path, attributes);
        mFeedRules = feedRuleSet;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        RssEntry rssEntry = (RssEntry) obj;
        switch (i) {
            case 0:
                if (str != null) {
                    // putField trims slashes, so a relative "news/" becomes "news" and, while the
                    // item has no base yet, is joined to the feed base with "/".
                    rssEntry.putField("xmlbase", str);
                }
            default:
        }
    }
}
