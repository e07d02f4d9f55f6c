package com.evtetec.platform.constants;

/**
 * Stand-in for the platform's organisation constants.
 */
public enum OrgEnum {
  TYPE_DEPT;

  public String getCode() {
    return name();
  }
}
