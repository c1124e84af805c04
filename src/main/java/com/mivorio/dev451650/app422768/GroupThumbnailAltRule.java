/*
 * Copies whatever value it is handed into the entry's thumb, ignoring the index, so when called
 * several times the last value stays.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class GroupThumbnailAltRule extends a {
    final ItemRuleSet mEntryRules;

    GroupThumbnailAltRule(ItemRuleSet entryRules, c type, String path,
                                 String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        ((RssEntry) obj).putField("thumb", str);
    }
}
