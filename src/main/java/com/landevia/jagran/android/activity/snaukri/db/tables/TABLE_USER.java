/*
 * Room entity with one row per stored user. Its public fields are the columns, and its setters and
 * getters let other code fill a row before insert and read the name and email back.
 */
package com.landevia.jagran.android.activity.snaukri.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user (Google or Facebook, told by loginType).
 */
@Entity
public class TABLE_USER {
    /**
     * Left at 0 before insert so Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String USERID;
    public String DISPLAYNAME;
    public String EMAIL;
    public String MOBILE;
    /**
     * A primitive int, so it reads 0 whenever it was never set.
     */
    public int age;
    public String city;
    public String loginType;
    public String imageurl;

    public String getDISPLAYNAME() { return DISPLAYNAME; }
    public String getEMAIL() { return EMAIL; }
    public void setUSERID(String value) { USERID = value; }
    public void setDISPLAYNAME(String value) { DISPLAYNAME = value; }
    public void setEMAIL(String value) { EMAIL = value; }
    public void setMOBILE(String value) { MOBILE = value; }
    public void setAge(int value) { age = value; }
    public void setCity(String value) { city = value; }
    public void setLoginType(String value) { loginType = value; }
    public void setImageurl(String value) { imageurl = value; }
}
