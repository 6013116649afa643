package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of a home tab (AppCategory.sub): where its rows come from (base_url + sub_key, or
 * url_domain + sub_key for the Admit Card and Results tabs; category_wise_* for its tiles), how it
 * looks and how many rows it shows. allListAgainstSublebel holds the rows once the app has loaded
 * them; the feed never sends it.
 */
public class Sub implements Serializable {
    public String sub_label = "";
    public String sub_label_en = "";
    public String component_type = "";
    public String design_type = "";
    public String base_url = "";
    public String sub_key = "";
    public String url_domain = "";
    public String item_count = "0";
    public String category_wise_base_url = "";
    public String category_wise_subkey = "";
    public List<SlidingData> sliding_data = new ArrayList<>();
    public List<Object> allListAgainstSublebel = new ArrayList<>();
    /** The side menu's icon for this section, set by the app. */
    public int drawableid;

    public void setAllListAgainstSublebel(List<Object> allListAgainstSublebel) {
        this.allListAgainstSublebel = allListAgainstSublebel;
    }
}
