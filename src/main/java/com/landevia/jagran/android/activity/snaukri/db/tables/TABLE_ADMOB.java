package com.landevia.jagran.android.activity.snaukri.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An ad unit id (AD_Value) stored under its slot key (AD_ID, one of AmdConstatnt's keys).
 */
@Entity
public class TABLE_ADMOB {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String AD_ID;
    public String AD_Value;
    public String DATE;

    public void setAD_ID(String value) { AD_ID = value; }
    public void setAD_Value(String value) { AD_Value = value; }
    public void setDATE(String value) { DATE = value; }
}
