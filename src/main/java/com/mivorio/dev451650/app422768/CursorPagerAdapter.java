/*
 * Feeds a fragment pager from a database cursor: each page is one row, built by the subclass's
 * createFragment while the cursor sits on that row. getItemId returns the row's _id, which
 * FragmentPagerAdapter uses to find an already-created fragment. instantiateItem records the row
 * id of each page object it returns, so getItemPosition can map that page to a position through
 * positionMap. A null cursor makes the adapter empty: count 0, getItem null, and instantiateItem
 * throws.
 */
package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter
{
    protected Cursor cursor;
    protected int idColumnIndex;
    protected boolean isCursorValid;
    protected Context context;
    protected HashMap<Object, Integer> itemIdMap = new HashMap<Object, Integer>();
    protected SparseIntArray positionMap;

    public CursorPagerAdapter(final Context context, final FragmentManager fragmentManager, final Cursor cursor)
    {
        super(fragmentManager);
        boolean cursorValid = cursor != null;
        this.cursor = cursor;
        this.isCursorValid = cursorValid;
        this.context = context;
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no _id column;
        // with no cursor the index stays -1 and is never read, since every read sits behind
        // isCursorValid.
        this.idColumnIndex = cursorValid ? cursor.getColumnIndexOrThrow(BaseColumns._ID) : -1;
    }

    public abstract Fragment createFragment(Cursor cursor);

    @Override
    public int getCount()
    {
        if (isCursorValid)
            return cursor.getCount();
        else
            return 0;
    }

    @Override
    public Fragment getItem(final int position)
    {
        Fragment result = null;

        if (isCursorValid)
        {
            // The cursor is shared, so createFragment must read what it needs from the current row
            // before anything moves the cursor again.
            cursor.moveToPosition(position);
            result = createFragment(cursor);
        }

        return result;
    }

    @Override
    public long getItemId(int position)
    {
        // _id is read as an int and widened to long; when the move fails, the base adapter's id is
        // used, which is the position itself.
        if (isCursorValid && cursor.moveToPosition(position))
            return cursor.getInt(idColumnIndex);
        else
            return super.getItemId(position);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Example: a page instantiated for row id 42 maps to 42; if positionMap holds 42 to 3 the
        // page reports position 3. A missing entry, a null map or an unknown object gives
        // POSITION_NONE, which tells the pager to remove that page.
        Integer id = itemIdMap.get(object);

        if (id != null && positionMap != null)
            return positionMap.get(id, POSITION_NONE);
        else
            return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        if (!isCursorValid)
            throw new IllegalStateException("this should only be called when the cursor is valid");

        if (!cursor.moveToPosition(position))
            throw new IllegalStateException("couldn't move cursor to position " + position);

        // Remember the row id of this instance so getItemPosition can look it up.

        int id = cursor.getInt(idColumnIndex);
        Object object = super.instantiateItem(container, position);
        itemIdMap.put(object, id);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Drops the page's id entry, so the map holds only pages that are currently instantiated.
        itemIdMap.remove(object);
        super.destroyItem(container, position, object);
    }
}
