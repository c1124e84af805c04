package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher: a grid of the app's sections, each with its title and icon. A click launches the
 * section through ActivityLauncher.
 */
public final class Dashboard extends SherlockActivity implements ClassNamesProvider, AdapterView.OnItemClickListener {
    String[] titles;
    String[] classNames;
    IconLoader iconLoader;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        titles = getResources().getStringArray(R.array.activity_000_titles);
        classNames = getClassNamesArray(this);
        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.section_title, titles) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                final ImageView icon = (ImageView) view.findViewById(R.id.section_icon);
                icon.setTag(position);
                iconLoader.loadIcon(position, new ImageViewDrawableTarget(icon, position));
                return view;
            }
        });
        grid.setOnItemClickListener(this);
        AdFallbackManager.showBanner(this, (ViewGroup) findViewById(R.id.ad_placeholder));
    }

    @Override
    public String[] getClassNamesArray(final Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        ActivityLauncher.launchActivityByName(this, classNames[position], titles[position]);
    }
}
