package com.landevia.jagran.android.activity.snaukri.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One job, admit card, result or article of a feed list (response.docs). The JSON keys are the
 * feed's upper-case names; each field is named the way most callers spell it, and the getters
 * serve the other spellings (getURL_TITLE reads as urL_TITLE from Kotlin, getLOCATION as location).
 * A field the feed leaves out stays null.
 */
public class Doc implements Serializable {
    @SerializedName("ID")
    public String iD;
    @SerializedName("TITLE")
    public String tITLE;
    public String URL_TITLE;
    @SerializedName("BODY")
    public String bODY;
    @SerializedName("SUMMARY")
    public String sUMMARY;
    @SerializedName("PUBLISH_DATE")
    public String pUBLISH_DATE;
    public String SUBMISSION_DATE;
    @SerializedName("CATEGORY_ID")
    public String cATEGORY_ID;
    @SerializedName("CAT_NAMES")
    public String cAT_NAMES;
    @SerializedName("IMPORTANT")
    public String iMPORTANT;
    @SerializedName("INDEXED_TYPE")
    public String iNDEXED_TYPE;
    @SerializedName("PROFILE_TYPE")
    public String pROFILE_TYPE;
    public String PATH_s;
    @SerializedName("THUMBNAIL_PATH_s")
    public String tHUMBNAIL_PATH_s;
    @SerializedName("ORGANIZATION")
    public List<String> oRGANIZATION;
    @SerializedName("LOCATION")
    public List<String> lOCATION;
    @SerializedName("QUALIFICATION")
    public List<String> qUALIFICATION;
    @SerializedName("FUNCTIONAL_AREA")
    public List<String> functionaL_AREA;
    /** Never sent by the feed: the rows a home section shows under this item. */
    public List<Object> allListAgainstSublebel = new ArrayList<>();

    public String getID() {
        return iD;
    }

    public String getTITLE() {
        return tITLE;
    }

    public String getPUBLISH_DATE() {
        return pUBLISH_DATE;
    }

    public String getURL_TITLE() {
        return URL_TITLE;
    }

    public String getSUBMISSION_DATE() {
        return SUBMISSION_DATE;
    }

    public List<String> getLOCATION() {
        return lOCATION;
    }

    public List<String> getQUALIFICATION() {
        return qUALIFICATION;
    }
}
