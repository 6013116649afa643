package com.landevia.jagran.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.landevia.jagran.android.activity.snaukri.R;

import java.util.List;

/**
 * Rows of plain names (the A-Z lists of categories, locations and qualifications).
 */
public class ListItemAdapter extends ArrayAdapter<String> {

    public ListItemAdapter(Context context, List<String> names) {
        super(context, R.layout.spinner_custom_layout, names);
    }
}
