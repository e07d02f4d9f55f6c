package com.evtetec.platform.constants.permission;

/**
 * Stand-in for the platform's permission constants.
 */
public enum ResourceAuthEnum {
  DESIGN, VISIT;

  public String getCode() {
    return name();
  }
}
