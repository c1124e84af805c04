package com.mivorio.dev451650.app422768;

import com.b.a.a.b;
import com.b.a.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rules for Atom entries.
 */
final class FeedRuleSet extends ItemRuleSet {
    private static final String ATOM = "[http://www.w3.org/2005/Atom]";
    private static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";

    @Override
    public final Map<String, String> getFieldPaths() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("title", getItemPath() + "/" + ATOM + "title");
        map.put("guid", getItemPath() + "/" + ATOM + "id");
        map.put("description", getItemPath() + "/" + ATOM + "summary");
        map.put("content", getItemPath() + "/" + ATOM + "content");
        map.put("pubdate", getItemPath() + "/" + ATOM + "published");
        map.put("updated", getItemPath() + "/" + ATOM + "updated");
        map.put("ITEM", getItemPath());
        return map;
    }

    /**
     * The feed's xml:base first, then the entry's, which is joined to it; the entry's links are
     * resolved against both.
     */
    @Override
    public final void addExtraRules(ArrayList<b<RssEntry>> arrayList) {
        arrayList.add(new FeedXmlBaseRule(this, c.ATTRIBUTE, "/" + ATOM + "feed", XML_BASE));
        arrayList.add(new XmlBaseRule(this, c.ATTRIBUTE, getItemPath(), XML_BASE));
        arrayList.add(new FeedLinkRule(this, c.ATTRIBUTE, getItemPath() + "/" + ATOM + "link", "rel", "type", "href"));
    }

    @Override
    public final String getItemPath() {
        return "/" + ATOM + "feed/" + ATOM + "entry";
    }
}
