/*
 * Strips only leading whitespace, so "  Hello " becomes "Hello ", then stores it under mTag;
 * putField matches keys by reference, so mTag must be that literal.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.a;
import com.b.a.a.c;

final class TrimmedTextRule extends a {
    final String mTag;

    TrimmedTextRule(c type, String path, String[] attributes, String tag) {
        super(type, path, attributes);
        mTag = tag;
    }

    @Override
    public final void a(String str, Object obj) {
        ((RssEntry) obj).putField(mTag, str.replaceAll("^\\s+", ""));
    }
}
