/*
 * Spinner adapter that renders a list of ActiveJobsCountByTag items, showing getName when the app
 * locale language is "hi" and getName_en otherwise. getView hands off to getCustomView for the
 * closed spinner row in grey, while getDropDownView builds black, padded, fixed-height rows for
 * the open list. Both inflate a fresh layout on every call, ignoring the recycled view, and read
 * items from the same list that was handed to ArrayAdapter, so the two views always agree on
 * order.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp;
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag;

import java.util.List;

public class ViewAllCategoryAdapter extends ArrayAdapter<Object> {
    /**
     * Same list reference passed to super, so getCount, getItem and ArrayAdapter's getPosition all
     * see one list; every element is cast to ActiveJobsCountByTag when rendered, so any other type
     * throws ClassCastException.
     */
    private List<Object> data;
    private Context context;
    LayoutInflater inflater;

    public ViewAllCategoryAdapter(Context applicationContext, int textViewResourceId, List<Object> categoryList) {
        super(applicationContext, textViewResourceId, categoryList);
        this.context = applicationContext;
        this.data = categoryList;
        inflater = (LayoutInflater) applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses indexOf, which returns the first equal element, so with duplicates the id can
        // differ from i: for [A, B, A], getItemId(2) is 0.
        return data.indexOf(getItem(i));
    }

    public View getDropDownView(int position, View v, ViewGroup parent) {
        // The view from super is discarded; a new row is inflated below regardless of v.
        super.getDropDownView(position, v, parent);
        v = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
        TextView view = (TextView) v.findViewById(android.R.id.text1);
        ActiveJobsCountByTag category = (ActiveJobsCountByTag) data.get(position);
        // Any exception here, such as a null name reaching trim, falls back to the untrimmed
        // getName value whatever the language.
        try {
            if (SarkariNaukriApp.Companion.getLocaleManager().getLanguage().equals("hi")) {
                view.setText(category.getName().trim());
            } else {
                view.setText(category.getName_en().trim());
            }
        } catch (Exception e) {
            view.setText(category.getName());
            e.printStackTrace();
        }
        view.setTextColor(Color.parseColor("#000000"));
        view.setPadding(20, 0, 0, 0);
        int height = 35;
        // Converts 35 dp to pixels, rounding to nearest: density 2.0 gives 70.5, cast to 70;
        // density 1.5 gives 53.0, so 53.
        int dp = (int) (height * parent.getResources().getDisplayMetrics().density + 0.5f);
        view.setHeight(dp);
        return v;
    }

    @Override
    public int getPosition(Object category) {
        return super.getPosition(category);
    }

    public int indexOfItem(ActiveJobsCountByTag selectedCategory) {
        // ArrayAdapter resolves this with indexOf on the shared list, giving -1 when the category
        // is absent.
        return getPosition(selectedCategory);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getCustomView(position, view, parent);
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.spinner_layout, parent, false);
        TextView view = (TextView) row.findViewById(android.R.id.text1);
        ActiveJobsCountByTag category =
                (ActiveJobsCountByTag) data.get(position);

        // Unlike the drop-down rows, names here are not trimmed and no exception fallback applies.
        if (SarkariNaukriApp.Companion.getLocaleManager().getLanguage().equals("hi")) {
            view.setText(category.getName());
        } else {
            view.setText(category.getName_en());
        }
        view.setTextColor(Color.parseColor("#8c8b8b"));
        row.setTag(data.get(position));
        // The parent's tag is overwritten on every call, so it holds the item of the most recently
        // built row, not necessarily the selected one.
        parent.setTag(data.get(position));
        return row;
    }
}
