/*
 * Supplies RSS 2.0 paths: items live under /rss/channel/item, each getFieldPaths call builds a
 * fresh map from field keys to element paths, and addExtraRules adds the channel image rule plus,
 * when the constructor flag is set, a media content rule.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.b;
import com.b.a.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20EntryRules extends ItemRuleSet {
    private boolean mMediaEnabled = false;

    public Rss20EntryRules(boolean enableMedia) {
        mMediaEnabled = enableMedia;
    }

    @Override
    public final Map<String, String> getFieldPaths() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("title", "/rss/channel/item/title");
        map.put("link", "/rss/channel/item/link");
        map.put("guid", "/rss/channel/item/guid");
        map.put("description", "/rss/channel/item/description");
        map.put("pubdate", "/rss/channel/item/pubDate");
        map.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        // ITEM maps to the item element itself rather than a field inside it.
        map.put("ITEM", "/rss/channel/item");
        return map;
    }

    @Override
    public final void addExtraRules(ArrayList<b<RssEntry>> arrayList) {
        RuleFactory.addTextRule(arrayList, "channel_image", "/rss/channel/image/url");
        // This flag is independent of the media flag passed to addEnclosureRules, so media content
        // can get a media_link rule here, a thumbnail rule there, or both.
        if (mMediaEnabled) {
            arrayList.add(new MediaContentRule(this, c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", "url", "type"));
        }
    }

    @Override
    public final String getItemPath() {
        return "/rss/channel/item";
    }
}
