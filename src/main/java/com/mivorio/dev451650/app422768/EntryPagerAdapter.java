package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The pages of Rss62952, one EntryFragment for each stored entry.
 */
final class EntryPagerAdapter extends CursorPagerAdapter {
    EntryPagerAdapter(final Context context, final FragmentManager fragmentManager, final Cursor cursor) {
        super(context, fragmentManager, cursor);
    }

    @Override
    public Fragment createFragment(final Cursor cursor) {
        return EntryFragment.newInstance(cursor);
    }
}
