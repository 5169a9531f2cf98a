/*
 * Feeds the home grid with one centred text tile for each entry of shows, looking each name up in
 * R.array.index_name.
 */
package com.dravevel.android.emergentpro.dao;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.daqsoft.emergent.R;

/**
 * The home page's tiles: one for each number in shows, named by R.array.index_name at that
 * 1-based position.
 */
public class IndexAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * 1-based positions into names: shows {3, 2} gives tiles names[2], then names[1]. A 0, or a
     * value past the array's length, throws in getItem.
     */
    private Integer[] shows;
    private String[] names;

    public IndexAdapter(Activity activity, Integer[] shows) {
        this.activity = activity;
        this.shows = shows;
        names = activity.getResources().getStringArray(R.array.index_name);
    }

    @Override
    public int getCount() {
        return shows.length;
    }

    @Override
    public String getItem(int position) {
        return names[shows[position] - 1];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView as a TextView, which holds because every view this adapter gives out
        // is one.
        TextView tile = convertView != null ? (TextView) convertView : new TextView(activity);
        tile.setGravity(Gravity.CENTER);
        // Pixels, not dp: 32 above and 32 below the text.
        tile.setPadding(0, 32, 0, 32);
        tile.setText(getItem(position));
        return tile;
    }
}
