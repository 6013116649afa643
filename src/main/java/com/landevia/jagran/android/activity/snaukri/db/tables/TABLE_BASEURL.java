package com.landevia.jagran.android.activity.snaukri.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One "cat" or "doc" entry of the home config: CAT_TABLE tells the two lists apart, and
 * MAIN_CAT_URL holds the value (a feed URL, or an id such as the analytics account).
 */
@Entity
public class TABLE_BASEURL {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String mAIN_CAT_URL;
    public String mAIN_CAT_NAME;
    public String iMAGE_NAME;
    public String iS_PAPULAR;
    public String cAT_TABLE;
    public String dATE;

    public void setMAIN_CAT_URL(String value) { mAIN_CAT_URL = value; }
    public void setMAIN_CAT_NAME(String value) { mAIN_CAT_NAME = value; }
    public void setIMAGE_NAME(String value) { iMAGE_NAME = value; }
    public void setIS_PAPULAR(String value) { iS_PAPULAR = value; }
    public void setCAT_TABLE(String value) { cAT_TABLE = value; }
    public void setDATE(String value) { dATE = value; }
}
