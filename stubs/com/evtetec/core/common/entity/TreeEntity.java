package com.evtetec.core.common.entity;

/**
 * Stand-in for the platform's tree entity: an id and a parent id.
 */
public class TreeEntity {

  private final String id;
  private final String parentId;

  public TreeEntity(String id, String parentId) {
    this.id = id;
    this.parentId = parentId;
  }

  public String getId() {
    return id;
  }

  public String getParentId() {
    return parentId;
  }
}
