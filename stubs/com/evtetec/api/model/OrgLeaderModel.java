package com.evtetec.api.model;

/**
 * Stand-in for the platform's leader row: a user who holds a type (I, F, C) in a department.
 */
public record OrgLeaderModel(String userId, String deptId, String operType) {

  public String getUserId() {
    return userId;
  }

  public String getDeptId() {
    return deptId;
  }
}
