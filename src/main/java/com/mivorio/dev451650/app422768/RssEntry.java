package com.mivorio.dev451650.app422768;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class RssEntry {
    String channelImage;
    String content;
    String description;
    String encoded;
    long entryId;
    String fetchedDate;
    String guid;
    String link;
    String mediaLink;
    String pubDate;
    String thumb;
    String title;
    String updated;
    private String xmlBase;
    private String feedBase;
    boolean forceRefresh;
    boolean ready;
    ContentResolver resolver;
    boolean useDefaults = false;

    RssEntry(ContentResolver contentResolver, long id, boolean refresh, boolean defaults) {
        forceRefresh = refresh;
        resolver = contentResolver;
        entryId = id;
        useDefaults = defaults;
        fetchedDate = "";
        fetchedDate = DateUtil.currentDate();
        reset();
        feedBase = "";
        channelImage = "";
    }

    public final void reset() {
        title = "";
        guid = "";
        link = "";
        mediaLink = "";
        thumb = "";
        description = "";
        content = "";
        pubDate = fetchedDate;
        updated = "";
        encoded = "";
        xmlBase = "";
        ready = true;
        dateSet = false;
    }

    public final void putField(String key, String value) {
        String text = value;
        if (key == "title") {
            title = text;
        } else if (key == "guid") {
            guid = text;
        } else if (key == "link") {
            if (text.startsWith("/")) {
                text = text.substring(1);
            }
            if (text != null) {
                if (xmlBase.equals("") || text.indexOf("://") != -1) {
                    link = text;
                } else {
                    link = xmlBase + "/" + text;
                }
            }
            link = link.replaceAll("\u0000", "");
            link = link.trim();
        } else if (key == "media_link") {
            if (text.startsWith("/")) {
                text = text.substring(1);
            }
            if (text != null) {
                if (xmlBase.equals("") || text.indexOf("://") != -1) {
                    mediaLink = text;
                } else {
                    mediaLink = xmlBase + "/" + text;
                }
            }
            mediaLink = mediaLink.replaceAll("\u0000", "");
        } else if (key == "description") {
            if (!description.equals("")) {
                description += " ";
            }
            description += text;
        } else if (key == "content") {
            if (!content.equals("")) {
                content += " ";
            }
            content += text;
        } else if (key == "pubdate") {
            dateSet = true;
            pubDate = DateUtil.formatDate(text);
        } else if (key == "updated") {
            dateSet = true;
            updated = DateUtil.formatDate(text);
        } else if (key == "thumb") {
            thumb = text;
        } else if (key == "encoded") {
            encoded = text;
        } else if (key == "xmlbase") {
            if (text.startsWith("/")) {
                text = text.substring(1);
            }
            if (text.endsWith("/")) {
                text = text.substring(0, text.length() - 1);
            }
            if (xmlBase.equals("")) {
                if (!feedBase.equals("") && text.indexOf("://") == -1) {
                    xmlBase = feedBase + "/" + text;
                } else {
                    xmlBase = text;
                }
            } else {
                xmlBase += "/" + text;
            }
        } else if (key == "feed_xmlbase") {
            int lastIndexOf = text.lastIndexOf("/");
            if (!(lastIndexOf == -1 || text.indexOf(".", lastIndexOf) == -1 || text.startsWith("//", lastIndexOf - 1))) {
                text = text.substring(0, lastIndexOf);
            }
            if (text.endsWith("/")) {
                feedBase = text.substring(0, text.length() - 1);
            } else {
                feedBase = text;
            }
        } else if (key == "channel_image") {
            channelImage = text;
        }
    }

    boolean dateSet;

    final boolean findThumbnailInHtml(String html) {
        boolean found = false;
        if (thumb == null || thumb.equals("")) {
            Document document = Jsoup.parse(html);
            if (document == null) {
                document = Jsoup.parseBodyFragment(html);
            }
            if (document != null) {
                Element image = document.select("img").first();
                if (image != null) {
                    thumb = image.attr("src");
                }
            }
            found = (thumb == null || thumb.equals("")) ? false : true;
        }
        return found;
    }
}
