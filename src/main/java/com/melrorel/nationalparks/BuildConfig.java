package com.melrorel.nationalparks;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.melrorel.bigisland";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bigislandProd";
  public static final int VERSION_CODE = 115;
  public static final String VERSION_NAME = "7.0";
  public static final String wsHost = "www.travelapp.example";
  public static final String FLAVOR_target = "bigisland";
  public static final int target = 5;
  public static final String wsCompanion = "";
  public static final String FLAVOR_wshost = "prod";
}
