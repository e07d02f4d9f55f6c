package com.evtetec.third.entity;

import com.evtetec.core.common.entity.TreeEntity;

import java.util.List;

/**
 * Stand-in for the engine's department: its own members in fixUserIds.
 */
public class OrgData extends TreeEntity {

  private final List<String> fixUserIds;

  public OrgData(String id, String parentId, List<String> fixUserIds) {
    super(id, parentId);
    this.fixUserIds = fixUserIds;
  }

  public List<String> getFixUserIds() {
    return fixUserIds;
  }
}
