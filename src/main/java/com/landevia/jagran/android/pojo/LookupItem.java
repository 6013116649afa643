package com.landevia.jagran.android.pojo;

import org.json.JSONObject;

/**
 * One entry of a lookup list (a category, location or qualification of the config the feed
 * serves) or one row of the old home screen's drawer menu.
 */
public class LookupItem {

    private String id;
    private String name;
    private String url;
    private String color;
    private String type;
    private int textSize;
    private boolean clickable;
    private boolean show;

    public static LookupItem fromJson(JSONObject o) {
        LookupItem item = new LookupItem();
        item.id = o.optString("id", null);
        item.name = o.optString("name", "");
        item.url = o.optString("url", null);
        return item;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * True when the url is a list query ("hotJobs=true", "category=..." or the employment news
     * address), which a job list opens; the app rows under More carry only a label.
     */
    public boolean isSearchable() {
        return url != null && url.contains("=");
    }
}
