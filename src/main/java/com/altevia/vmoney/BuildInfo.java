/*
 * Holds fixed build constants for the app: its package identifier, release build type, version
 * code 295 and name, channel and build number.
 */
package com.altevia.vmoney;

public final class BuildInfo {
  public static final String applicationId = "com.altevia.vmoney";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 295;
  public static final String versionName = "2.9.5";
  public static final boolean debug = false;
  public static final String channel = "all";
  public static final String buildNumber = "240";
}
