package com.landevia.jagran.android.activity.snaukri;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landevia.jagran.android.activity.snaukri";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 61;
  public static final String VERSION_NAME = "7.2";
}
