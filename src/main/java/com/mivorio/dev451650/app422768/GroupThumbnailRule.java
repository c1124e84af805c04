/*
 * Stores each received value as the entry's thumb regardless of index; putField simply assigns, so
 * a later call replaces an earlier one.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class GroupThumbnailRule extends a {
    final ItemRuleSet mEntryRules;

    GroupThumbnailRule(ItemRuleSet entryRules, c type, String path,
                              String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        ((RssEntry) obj).putField("thumb", str);
    }
}
