/*
 * Hands the feed's base value from index 0 to RssEntry as feed_xmlbase, which putField keeps as
 * the prefix for relative item bases; a value ending in "dir/feed.xml" is cut back to "dir". Nulls
 * and other indexes do nothing.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class FeedXmlBaseRule extends a {
    final FeedRuleSet mFeedRules;

    FeedXmlBaseRule(FeedRuleSet feedRuleSet, c type, String path,
                           String... attributes) {
        super(type, path, attributes);
        mFeedRules = feedRuleSet;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        RssEntry rssEntry = (RssEntry) obj;
        switch (i) {
            case 0:
                if (str != null) {
                    rssEntry.putField("feed_xmlbase", str);
                }
            default:
        }
    }
}
