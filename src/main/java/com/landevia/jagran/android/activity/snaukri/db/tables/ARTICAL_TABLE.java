package com.landevia.jagran.android.activity.snaukri.db.tables;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved (bookmarked) job. ID is the job's id in the feed; it may be empty for rows copied from
 * the older database, so the key is the separate _id.
 */
@Entity
public class ARTICAL_TABLE implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String ID;
    public String TITLE;
    public String URLTITLE;
    public String PUBLISHDATE;
    public String DATE;
    public String LASTDATE;
    public String SUMMARY;
    public String DESC;
    public String INDEXED_TYPE;
    public String PROFILE_TYPE;
    public String CATTYPE;
    public String FUNCTIONALAREA;
    public String LOCATION;
    public String QUALIFICATION;
    public String JOBIMPORTANCE;
    public String PATH_s;
    public String THUMBNAIL_PATH_s;
    public String DELETE;
    /** Ticked for deletion in the saved-jobs list; not stored. */
    @Ignore
    public Boolean isSelected = false;

    public String getID() { return ID; }
    public String getURLTITLE() { return URLTITLE; }
    public void setID(String value) { ID = value; }
    public void setTITLE(String value) { TITLE = value; }
    public void setURLTITLE(String value) { URLTITLE = value; }
    public void setPUBLISHDATE(String value) { PUBLISHDATE = value; }
    public void setDATE(String value) { DATE = value; }
    public void setSUMMARY(String value) { SUMMARY = value; }
    public void setDESC(String value) { DESC = value; }
    public void setINDEXED_TYPE(String value) { INDEXED_TYPE = value; }
    public void setPROFILE_TYPE(String value) { PROFILE_TYPE = value; }
    public void setFUNCTIONALAREA(String value) { FUNCTIONALAREA = value; }
    public void setLOCATION(String value) { LOCATION = value; }
    public void setQUALIFICATION(String value) { QUALIFICATION = value; }
    public void setDELETE(String value) { DELETE = value; }
}
