package com.evtetec.platform.constants.permission;

/**
 * Stand-in for the platform's permission constants.
 */
public enum ResourceAuthGroupEnum {
  FLOWOPER, TENANTOPER;

  public String getCode() {
    return name();
  }
}
