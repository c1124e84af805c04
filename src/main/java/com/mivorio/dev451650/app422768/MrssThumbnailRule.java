/*
 * Sets thumb to each value passed in regardless of index; registered for the item's direct Media
 * RSS thumbnail child, so later calls overwrite earlier ones.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class MrssThumbnailRule extends a {
    final ItemRuleSet mEntryRules;

    MrssThumbnailRule(ItemRuleSet entryRules, c type, String path,
                             String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        ((RssEntry) obj).putField("thumb", str);
    }
}
