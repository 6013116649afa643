package com.landevia.jagran.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landevia.jagran.android.pojo.LookupItem;

import java.util.List;

/**
 * The drawer menu of the old home screen, one row per item in order: each in its own colour and
 * size; headers (not clickable) in bold and not selectable.
 */
public class NavigationAdapter extends ArrayAdapter<LookupItem> {

    public NavigationAdapter(Context context, List<LookupItem> items) {
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        LookupItem item = getItem(position);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setText(item.getName());
        row.setTextSize(item.getTextSize() > 0 ? item.getTextSize() : 14);
        row.setTextColor(item.getColor() != null ? Color.parseColor(item.getColor()) : Color.WHITE);
        row.setTypeface(null, item.isClickable() ? Typeface.NORMAL : Typeface.BOLD);
        return row;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isClickable();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
}
