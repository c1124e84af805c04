package com.mivorio.dev451650.app422768;

import com.b.a.a.b;
import com.b.a.a.c;

import java.util.ArrayList;

final class RuleFactory {
    /**
     * Stores the text of the element at path under the RssEntry field tag.
     */
    @SuppressWarnings("unchecked")
    static void addTextRule(ArrayList<b<RssEntry>> arrayList, String tag, String path) {
        arrayList.add(new TrimmedTextRule(c.CHARACTER, path, new String[0], tag));
    }
}
