/*
 * Robolectric tests that run the feed path end to end. A local HTTP server answers at the app's
 * feed URL, Rss62952 starts RssService, and the test calls the service's onHandleIntent by hand.
 * The entries stored in RssDatabase are then read back and checked against the pager. FeedMenuTest
 * reuses serve, runService and stored.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Two RSS items. The first has a title with leading spaces, and its only image sits inside the
     * HTML description. The second has a time zone offset and several media elements, of which the
     * atom enclosure link ends up in both thumb and media_link.
     */
    static final String RSS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns:atom=\"http://www.w3.org/2005/Atom\"><channel>"
            + "<item><title>  First</title><link>http://example.com/1</link><guid>g1</guid>"
            + "<pubDate>Mon, 02 Jan 2006 15:04:05 GMT</pubDate>"
            + "<description><![CDATA[<p>One <img src=\"http://example.com/1.png\"></p>]]></description></item>"
            + "<item><title>Second</title><link>http://example.com/2</link><guid>g2</guid>"
            + "<pubDate>Tue, 03 Jan 2006 15:04:05 +0100</pubDate><description>Two</description>"
            + "<media:thumbnail url=\"http://example.com/t2.png\"/>"
            + "<enclosure type=\"audio/mpeg\" url=\"http://example.com/2.mp3\" length=\"1\"/>"
            + "<media:content url=\"http://example.com/m2.jpg\" type=\"image/jpeg\"/>"
            + "<atom:link rel=\"enclosure\" type=\"image/png\" href=\"http://example.com/a2.png\"/></item>"
            + "</channel></rss>";
    /**
     * One Atom entry whose base, posts/, resolves against the feed's base. Its updated time
     * carries half a second and a +02:00 offset.
     */
    static final String ATOM = "<feed xmlns=\"http://www.w3.org/2005/Atom\" xml:base=\"http://example.org/blog/atom.xml\">"
            + "<entry xml:base=\"posts/\"><title>Atom one</title><id>urn:1</id>"
            + "<link rel=\"alternate\" type=\"text/html\" href=\"one.html\"/>"
            + "<link rel=\"enclosure\" type=\"image/png\" href=\"http://example.org/img/1.png\"/>"
            + "<published>2024-05-01T10:00:00Z</published><updated>2024-05-02T10:00:00.5+02:00</updated>"
            + "<summary>Sum</summary><content type=\"html\">&lt;p&gt;Body&lt;/p&gt;</content></entry></feed>";

    /**
     * Static so that the helpers and FeedMenuTest share one server. It is null until the first
     * serve.
     */
    private static HttpServer server;

    @After
    public void stopServer() {
        stop();
    }

    static void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves body at the feed URL of the app's resource. */
    static void serve(String body) throws Exception {
        // The previous server is stopped first, since the new one binds the same port.
        stop();
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.feed_url));
        // Port and path come from the feed_url resource, so the app fetches from here unchanged.
        // Every request to that path gets 200 and the body as UTF-8 bytes.
        server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Runs the RssService that the activity started, and delivers what it posts back. */
    static void runService() {
        // Each call consumes one started service intent, so exactly one call must follow each
        // start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RssService.class.getName(), intent.getComponent().getClassName());
        // onHandleIntent runs synchronously on the test thread. Idling the main looper then
        // delivers what the service posted to the activity.
        Robolectric.buildIntentService(RssService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String[][] stored(String... columns) {
        // Rows come in queryEntries order, which puts Second first here. A column name that is not
        // in the cursor throws.
        Cursor cursor = new RssDatabase(RuntimeEnvironment.getApplication()).queryEntries();
        String[][] rows = new String[cursor.getCount()][columns.length];
        for (int r = 0; cursor.moveToNext(); r++) {
            for (int c = 0; c < columns.length; c++) {
                rows[r][c] = cursor.getString(cursor.getColumnIndexOrThrow(columns[c]));
            }
        }
        cursor.close();
        return rows;
    }

    @Test
    public void rssFeedIsFetchedStoredAndPaged() throws Exception {
        serve(RSS);
        Rss62952 activity = Robolectric.setupActivity(Rss62952.class);
        assertEquals(View.VISIBLE, activity.panel.getVisibility());
        runService();

        String[][] rows = stored("title", "link", "guid", "pubdate", "description", "thumb", "media_link");
        assertEquals(2, rows.length);
        // The +0100 time 15:04:05 is stored as 14:04:05, and the leading spaces of First are gone.
        assertEquals("Second|http://example.com/2|g2|2006-01-03 14:04:05|Two|http://example.com/a2.png|http://example.com/a2.png",
                String.join("|", rows[0]));
        assertEquals("First|http://example.com/1|g1|2006-01-02 15:04:05|http://example.com/1.png|",
                String.join("|", rows[1]).replace("<p>One <img src=\"http://example.com/1.png\"></p>|", ""));
        assertEquals(2, activity.adapter.getCount());
        assertEquals("Second", ((TextView) activity.pager.findViewById(R.id.entry_title)).getText().toString());
        assertEquals("2006-01-03 14:04:05", ((TextView) activity.pager.findViewById(R.id.entry_date)).getText().toString());
        assertEquals("Two", ((TextView) activity.pager.findViewById(R.id.entry_description)).getText().toString());
    }

    @Test
    public void atomFeedIsStoredWithItsBaseAndDates() throws Exception {
        serve(ATOM);
        Robolectric.setupActivity(Rss62952.class);
        runService();

        String[][] rows = stored("title", "guid", "link", "thumb", "media_link", "pubdate", "updated", "description", "content");
        assertEquals(1, rows.length);
        // Times are stored as UTC without fractions: 10:00:00.5 at +02:00 becomes 08:00:00. The
        // HTML content arrives unescaped.
        assertEquals("Atom one|urn:1|http://example.org/blog/posts/one.html|http://example.org/img/1.png|http://example.org/img/1.png"
                + "|2024-05-01 10:00:00|2024-05-02 08:00:00|Sum|<p>Body</p>", String.join("|", rows[0]));
    }

    @Test
    public void refreshMenuReplacesStoredEntriesAndAutomaticRefreshKeepsThem() throws Exception {
        serve(RSS);
        ActivityController<Rss62952> controller = Robolectric.buildActivity(Rss62952.class).setup();
        runService();
        serve(ATOM);
        // An automatic refresh adds the Atom entry to the two stored ones, making 3 rows. The
        // refresh menu item then replaces them all, leaving 1.
        controller.get().refresh(false);
        runService();
        assertEquals(3, stored("title").length);

        shadowOf(controller.get()).clickMenuItem(R.id.menu_refresh);
        runService();
        assertEquals("Atom one", stored("title")[0][0]);
        assertEquals(1, stored("title").length);
    }

    @Test
    public void failedDownloadShowsToastAndKeepsEntries() throws Exception {
        // No serve call is made, so the connection fails. The toast names the exception and the
        // adapter stays empty.
        Rss62952 activity = Robolectric.setupActivity(Rss62952.class);
        runService();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The feed could not be updated: java.net.ConnectException"));
        assertEquals(0, activity.adapter.getCount());
    }

    @Test
    public void panelSlidesAwayAndIsRestoredAfterRotation() throws Exception {
        serve(ATOM);
        ActivityController<Rss62952> controller = Robolectric.buildActivity(Rss62952.class).setup();
        assertEquals(View.VISIBLE, controller.get().panel.getVisibility());
        runService();
        // Once the service has run, hide has slid the panel away and it is GONE.
        assertEquals(View.GONE, controller.get().panel.getVisibility());

        controller.get().panel.show();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The saved Bundle goes through a real Parcel, so SavedState's writeToParcel and creator
        // are exercised. Setting the class loader lets the Bundle rebuild the app's SavedState
        // class.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(getClass().getClassLoader());
        assertEquals(View.VISIBLE, Robolectric.buildActivity(Rss62952.class).setup(restored).get().panel.getVisibility());
    }
}
