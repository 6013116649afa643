package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model;

import java.io.Serializable;

/**
 * A saved preference entry as Converters reads it back from a UserPref row: the JSON of a Cat
 * (a category or a location), of which the app uses the name and the url.
 */
public class Doc implements Serializable {
    public String name;
    public String url;

    public String getName() {
        return name;
    }
}
