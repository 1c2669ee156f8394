/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.renronex.app;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE="com.renronex.app.permission.JPUSH_MESSAGE";
  }
}
