package com.mivorio.dev451650.app422768;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of Rss62952: an entry's title, date and description.
 */
public final class EntryFragment extends Fragment {
    static EntryFragment newInstance(final Cursor cursor) {
        final Bundle arguments = new Bundle();
        for (final String column : new String[] {"title", "pubdate", "description"}) {
            arguments.putString(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
        }
        final EntryFragment fragment = new EntryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.entry, container, false);
        final Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.entry_title)).setText(arguments.getString("title"));
        ((TextView) view.findViewById(R.id.entry_date)).setText(arguments.getString("pubdate"));
        ((TextView) view.findViewById(R.id.entry_description)).setText(Html.fromHtml(arguments.getString("description")));
        return view;
    }
}
