/*
 * Maps one feed article between JSON and fields: fromJson reads a docs entry, toJson writes the
 * form BookmarkStore keeps, and listFrom parses a whole list response. Missing fields read as
 * empty strings, except publishedDate, which stays null when the key is absent or JSON null.
 */
package com.landevia.jagran.android.pojo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A job article as the feed serves it ({"docs": [ {...}, ... ]}). The screens read the body as
 * content, description or details: it is the one HTML body.
 */
public class Artical {

    private String id = "";
    private String title = "";
    private String description = "";
    private String organization = "";
    private String qualification = "";
    private String location = "";
    private String publishedDate;
    private String closingDate = "";

    public static Artical fromJson(JSONObject o) {
        Artical a = new Artical();
        a.id = o.optString("id");
        a.title = o.optString("title");
        a.description = o.optString("description");
        a.organization = o.optString("organization");
        a.qualification = o.optString("qualification");
        a.location = o.optString("location");
        // isNull is true for an absent key as well as for a JSON null, so only a present, non-null
        // date is kept.
        a.publishedDate = o.isNull("published_date") ? null : o.optString("published_date");
        a.closingDate = o.optString("closing_date");
        return a;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            // put with a null value removes the key, so a null publishedDate is left out and
            // fromJson reads it back as null.
            o.put("id", id).put("title", title).put("description", description)
                    .put("organization", organization).put("qualification", qualification)
                    .put("location", location).put("published_date", publishedDate)
                    .put("closing_date", closingDate);
        } catch (org.json.JSONException e) {
            // put throws only for a null name or a non-finite number; every value here is a string
            // or null.
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** The articles of a list response ("docs"); none when the text is no such response. */
    public static List<Artical> listFrom(String response) {
        List<Artical> list = new ArrayList<Artical>();
        try {
            JSONArray docs = new JSONObject(response).optJSONArray("docs");
            for (int i = 0; docs != null && i < docs.length(); i++) {
                // getJSONObject throws on an entry that is not an object, which ends the loop; the
                // articles parsed up to then are returned.
                list.add(fromJson(docs.getJSONObject(i)));
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getContent and getDetails return the same description as getDescription.
     */
    public String getContent() {
        return description;
    }

    public String getDetails() {
        return description;
    }

    public String getOrganization() {
        return organization;
    }

    public String getQualification() {
        return qualification;
    }

    public String getLocation() {
        return location;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getClosingDate() {
        return closingDate;
    }
}
