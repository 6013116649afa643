package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model;

import java.io.Serializable;

/**
 * One entry of the home config's cat, doc, LOCATION, QUALIFICATION and FUNCTIONAL lists: a
 * category, a location, a qualification or a functional area (name in Hindi, name_en in English,
 * url = the value the feed filters by), or a named feed address (doc "search": base_url, sub_key).
 * selected is the app's own pick state; Kotlin reads it as selected or isSelected.
 */
public class Cat implements Serializable {
    public String name = "";
    public String name_en = "";
    public String url = "";
    public String imgName = "";
    public String imgName_dark = "";
    public String isPopular = "";
    public String showin_english = "";
    public String showin_hindi = "";
    public String base_url = "";
    public String sub_key = "";
    public boolean selected;

    public String getName() {
        return name;
    }

    public String getBase_url() {
        return base_url;
    }

    public String getSub_key() {
        return sub_key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
