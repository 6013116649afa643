package com.landevia.jagran.android.activity.snaukri.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A push kept for the notification centre. id grows with each insert, so it orders the rows from
 * oldest to newest.
 */
@Entity
public class TABLE_NOTI_CENTER implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String notificationID;
    public String TITLE;
    public String PROFILE_TYPE;
    public String PUBLISHDATE;
    public String SUMMARY;
    public int NOTIFICATION_StatusBar_ID;
    public Boolean isSeen = false;

    public String getTITLE() { return TITLE; }
    public String getNotificationID() { return notificationID; }
}
