/*
 * Tests that feed RSS and Atom snippets through an item rule set's rules and the rule parser d,
 * then check the RssEntry fields that come out. parse adds text, extra, enclosure and group rules
 * in that order and runs them over one fresh entry, so later matching rules act after earlier ones
 * on the same fields. DateUtil.formatDate is checked on its two accepted forms and on text it
 * can't read.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;

import com.b.a.a.b;
import com.b.a.a.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Declares the media, atom and yt prefixes on the root so the rules match namespaced paths; %s
     * takes the item's body.
     */
    private static final String RSS_ITEM = "<rss xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns:atom=\"http://www.w3.org/2005/Atom\""
            + " xmlns:yt=\"http://gdata.youtube.com/schemas/2007\"><channel><item>%s</item></channel></rss>";

    /** Parses xml with the rules of a rule set, as RssService adds them, into one entry. */
    static RssEntry parse(ItemRuleSet ruleSet, String xml) throws Exception {
        ArrayList<b<RssEntry>> rules = new ArrayList<>();
        ruleSet.getFieldPaths().forEach((key, path) -> RuleFactory.addTextRule(rules, key, path));
        ruleSet.addExtraRules(rules);
        ruleSet.addEnclosureRules(rules, true, true);
        ruleSet.addGroupRules(rules);
        // A fresh entry on each parse, so no field carries over between cases.
        RssEntry entry = new RssEntry(null, 0, false, false);
        // The xml is read as UTF-8 bytes, and every matching rule writes into this one entry.
        new d<RssEntry>(rules).a(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), entry);
        return entry;
    }

    static RssEntry rss(String item) throws Exception {
        return parse(new Rss20EntryRules(true), String.format(RSS_ITEM, item));
    }

    @Test
    public void attributesArriveInTheRuleOrderWithNullForAbsentOnes() throws Exception {
        RssEntry entry = rss("<atom:link href=\"http://x/a.png\" rel=\"enclosure\" type=\"image/png\"/>");
        assertEquals("http://x/a.png", entry.thumb);
        assertEquals("http://x/a.png", entry.mediaLink);
        assertEquals("http://x/page", rss("<atom:link href=\"http://x/page\"/>").link);
        // Absent values read back as an empty string, and a link with rel related is not taken as
        // the entry link.
        assertEquals("", rss("<atom:link rel=\"related\" href=\"http://x/page\"/>").link);
        // An enclosure fills thumb only when its type is an image.
        assertEquals("", rss("<enclosure url=\"http://x/a.mp3\" type=\"audio/mpeg\"/>").thumb);
        assertEquals("http://x/e.jpg", rss("<enclosure url=\"http://x/e.jpg\" type=\"image/jpeg\"/>").thumb);
    }

    @Test
    public void laterThumbnailsOverwriteButMediaContentOnlyFillsAnEmptyThumb() throws Exception {
        String thumbnail = "<media:thumbnail url=\"http://x/t.png\"/>";
        String content = "<media:content url=\"http://x/c.jpg\" type=\"image/jpeg\"/>";
        assertEquals("http://x/t.png", rss(thumbnail + content).thumb);
        // Order doesn't matter: media:content seen first fills the empty thumb and the thumbnail
        // then overwrites it, while seen after the thumbnail it finds thumb taken.
        assertEquals("http://x/t.png", rss(content + thumbnail).thumb);
        assertEquals("http://x/c.jpg", rss(content).thumb);
        assertEquals("http://x/c.jpg", rss(thumbnail + content).mediaLink);
        // An image url or a grouped thumbnail that comes after the item's thumbnail replaces it.
        assertEquals("http://x/u.png", rss(thumbnail + "<image><url>http://x/u.png</url></image>").thumb);
        assertEquals("http://x/g.png", rss(thumbnail + "<media:group><media:thumbnail url=\"http://x/g.png\"/></media:group>").thumb);
    }

    @Test
    public void youtubeGroupContentGivesTheMediaLinkOnlyInFormatFive() throws Exception {
        String group = "<media:group><media:content url=\"http://x/v\" yt:format=\"%s\"/>"
                + "<media:description>About</media:description><yt:uploaded>2024-01-02T03:04:05Z</yt:uploaded></media:group>";
        RssEntry five = rss(String.format(group, "5"));
        assertEquals("http://x/v", five.mediaLink);
        assertEquals("About", five.description);
        assertEquals("2024-01-02 03:04:05", five.updated);
        // Any yt:format but 5 leaves mediaLink empty.
        assertEquals("", rss(String.format(group, "6")).mediaLink);
    }

    static RssEntry atom(String feedBase, String entryBase, String href) throws Exception {
        // %3$s reuses href, so the plain link and the image enclosure share one url.
        return parse(new FeedRuleSet(), String.format("<feed xmlns=\"http://www.w3.org/2005/Atom\" xml:base=\"%s\"><entry xml:base=\"%s\">"
                + "<link href=\"%s\"/><link rel=\"enclosure\" type=\"image/png\" href=\"%3$s\"/></entry></feed>", feedBase, entryBase, href));
    }

    @Test
    public void xmlBaseJoinsFeedAndEntryBasesForRelativeLinksOnly() throws Exception {
        // Bases are joined, not resolved: leading slashes don't reset to the host, so the feed,
        // entry and href paths stack as blog/posts/a.html.
        assertEquals("http://x/blog/posts/a.html", atom("http://x/blog/", "/posts/", "/a.html").link);
        assertEquals("http://y/b.html", atom("http://x/blog/", "posts", "http://y/b.html").link);
        RssEntry https = atom("http://x/blog/", "posts", "https://y/c.png");
        assertEquals("https://y/c.png https://y/c.png", https.link + " " + https.mediaLink);
        // A missing slash between parts is added, here after the host and after posts.
        assertEquals("http://x.org/posts/a.html", atom("http://x.org", "posts", "a.html").link);
        // An absolute entry base replaces the feed base.
        assertEquals("https://y/posts/a.html", atom("http://x/blog/", "https://y/posts/", "a.html").link);
    }

    @Test
    public void datesOfEitherFormatAreStoredSortableAndOthersKeptAsGiven() {
        // Times move to UTC, so 15:04:05 at −0700 becomes 22:04:05.
        assertEquals("2006-01-02 22:04:05", DateUtil.formatDate("Mon, 02 Jan 2006 15:04:05 -0700"));
        assertEquals("2006-01-02 15:04:05", DateUtil.formatDate("2 Jan 2006 15:04:05 GMT"));
        // +01:00 takes an hour off, and the fraction of a second is dropped.
        assertEquals("2024-05-01 09:30:00", DateUtil.formatDate("2024-05-01T10:30:00.250+01:00"));
        // Text in neither form comes back unchanged.
        assertEquals("yesterday", DateUtil.formatDate("yesterday"));
    }
}
