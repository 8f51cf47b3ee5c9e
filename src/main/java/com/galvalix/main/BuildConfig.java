package com.galvalix.main;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.chinatown.activity";
  public static final String APPNAME_GALVALIX = "chinatown-bus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chinatown";
  public static final int VERSION_CODE = 30105;
  public static final String VERSION_NAME = "3.1.5";
  public static final boolean DEBUG = false;
}
