/*
 * Robolectric tests for three pieces: CursorPagerAdapter's paging by the cursor's _id column,
 * LruDrawableCache's handling of a drawable that has no size, and IconLoader's background loading,
 * which takes cached icons and delivers them through the main looper.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterCacheTest {
    /**
     * The anonymous subclass only returns blank fragments, so the tests exercise the base
     * adapter's counting and id logic alone.
     */
    static CursorPagerAdapter adapter(FragmentActivity activity, MatrixCursor cursor) {
        return new CursorPagerAdapter(activity, activity.getSupportFragmentManager(), cursor) {
            @Override
            public Fragment createFragment(android.database.Cursor row) {
                return new Fragment();
            }
        };
    }

    @Test
    public void cursorPagerAdapterPagesByRowId() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CursorPagerAdapter empty = adapter(activity, null);
        assertEquals(0, empty.getCount());
        assertNull(empty.getItem(0));
        // With no cursor, the id falls back to the position itself, so position 4 gives 4.
        assertEquals(4, empty.getItemId(4));

        MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
        cursor.addRow(new Object[] {41});
        cursor.addRow(new Object[] {42});
        CursorPagerAdapter rows = adapter(activity, cursor);
        assertEquals(2, rows.getCount());
        // Inside the cursor, the id is the row's _id: position 1 reads the second row and gives
        // 42. Past the last row, position 7 falls back to 7.
        assertEquals(42, rows.getItemId(1));
        assertEquals(7, rows.getItemId(7));
        // An object the adapter never produced is reported as POSITION_NONE.
        assertEquals(PagerAdapter.POSITION_NONE, rows.getItemPosition(new Object()));
    }

    @Test
    public void lruDrawableCacheKeepsADrawableOfNoSizeAsOnePixel() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LruDrawableCache cache = new LruDrawableCache(activity);
        // A ColorDrawable has no intrinsic size, yet the cache still stores it as a 1x1 bitmap
        // whose pixel is that colour.
        cache.putDrawable(7, new ColorDrawable(0xFF00FF00));
        assertTrue(cache.containsDrawable(7));
        Bitmap bitmap = ((BitmapDrawable) cache.getDrawable(7)).getBitmap();
        assertEquals("1x1 ff00ff00", bitmap.getWidth() + "x" + bitmap.getHeight() + " " + Integer.toHexString(bitmap.getPixel(0, 0)));
    }

    @Test
    public void iconLoaderDropsAnIndexPastTheArrayAndTakesCachedIconsFromTheCache() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LruDrawableCache cache = new LruDrawableCache(activity);
        Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        cache.putDrawable(1, new BitmapDrawable(activity.getResources(), cached));
        IconLoader loader = new IconLoader(cache, activity);
        List<Drawable> delivered = new ArrayList<>();
        loader.loadIcon(2, delivered::add);
        // Joining waits for the request's background work before the next request is made.
        loader.loaderThread.join();
        loader.loadIcon(1, delivered::add);
        loader.loaderThread.join();
        // Idling the main looper runs whatever the loader posted there. Index 2 delivered nothing,
        // and index 1 delivered the very bitmap that was cached.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertSame(cached, ((BitmapDrawable) delivered.get(0)).getBitmap());
    }
}
