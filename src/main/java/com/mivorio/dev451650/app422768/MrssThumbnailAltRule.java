/*
 * Stores each value received as the entry's thumb, ignoring the index; registered for the
 * namespace spelling without the trailing slash.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class MrssThumbnailAltRule extends a {
    final ItemRuleSet mEntryRules;

    MrssThumbnailAltRule(ItemRuleSet entryRules, c type, String path,
                                String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        ((RssEntry) obj).putField("thumb", str);
    }
}
