/*
 * Writes every value it receives into thumb, whatever the index; registered for a thumbnail nested
 * inside a Media RSS content element of the item.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class MrssContentThumbnailRule extends a {
    final ItemRuleSet mEntryRules;

    MrssContentThumbnailRule(ItemRuleSet entryRules, c type, String path,
                                    String... attributes) {
        super(type, path, attributes);
        mEntryRules = entryRules;
    }

    @Override
    public final void a(int i, String str, Object obj) {
        ((RssEntry) obj).putField("thumb", str);
    }
}
