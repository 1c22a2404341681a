package com.syleno.blesdk;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.syleno.blesdk";
  public static final String BUILD_TYPE = "debug";
  public static final String BASE_URL = "https://apps.fleet.example/fleetmobilev2/src/jsonrpc/index.php/";
}
