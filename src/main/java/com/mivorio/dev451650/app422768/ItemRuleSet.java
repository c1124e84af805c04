/*
 * Builds the lists of rules that pull item fields from a feed, each located relative to a
 * subclass-supplied item path. Subclasses provide getItemPath and getFieldPaths; addEnclosureRules
 * and addGroupRules append thumbnail, media, link and group rules under that path, and
 * addExtraRules is an empty hook subclasses may fill. Several rules write thumb, so whichever
 * fires last replaces earlier values, except MediaContentThumbRule, which only fills an empty
 * thumb.
 */
package com.mivorio.dev451650.app422768;

import com.b.a.a.b;
import com.b.a.a.c;

import java.util.ArrayList;
import java.util.Map;

abstract class ItemRuleSet {
    public abstract Map<String, String> getFieldPaths();

    public void addExtraRules(ArrayList<b<RssEntry>> arrayList) {
    }

    /**
     * The first flag adds the group thumbnail rule and the second the media-content thumbnail
     * rule; all other rules are always added, with the two thumbnail namespace spellings, with and
     * without a trailing slash, each getting a rule.
     */
    public void addEnclosureRules(ArrayList<b<RssEntry>> arrayList, boolean enableYoutube, boolean enableMedia) {
        arrayList.add(new MrssThumbnailRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        arrayList.add(new MrssThumbnailAltRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", "url"));
        arrayList.add(new MrssContentThumbnailRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        arrayList.add(new EnclosureRule(this, c.ATTRIBUTE, getItemPath() + "/enclosure", "type", "url", "length"));
        if (enableMedia) {
            arrayList.add(new MediaContentThumbRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type"));
        }
        arrayList.add(new AtomLinkRule(this, c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href"));
        RuleFactory.addTextRule(arrayList, "thumb", getItemPath() + "/image/url");
        RuleFactory.addTextRule(arrayList, "thumb", getItemPath() + "/image");
        if (enableYoutube) {
            arrayList.add(new GroupThumbnailAltRule(this, c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        }
    }

    public abstract String getItemPath();

    public void addGroupRules(ArrayList<b<RssEntry>> arrayList) {
        arrayList.add(new GroupThumbnailRule(this, c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        arrayList.add(new YoutubeFormatRule(this, c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format"));
        RuleFactory.addTextRule(arrayList, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
        RuleFactory.addTextRule(arrayList, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
    }

    /**
     * For the item path "/rss/channel/item" this yields that path followed by the Media RSS group
     * element, so every group rule sits one level below the item.
     */
    public String getGroupPath() {
        return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
    }
}
