package com.calsario.drivingschool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.permisecole.codedelaroute.test";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 5;
  // Field from default config.
  public static final String VERSION_NAME = "3.0.0";
}
