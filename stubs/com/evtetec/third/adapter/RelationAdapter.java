package com.evtetec.third.adapter;

import com.evtetec.core.common.service.SpringContextHolder;
import com.evtetec.core.tree.TreeModel;

import java.util.List;

/**
 * Stand-in for the Horizon engine's relation adapter: the engine calls {@link #getRelations} with entries
 * "U_userId/D_deptId" to find a task's participants.
 */
public abstract class RelationAdapter {

  public abstract List<String> getRelations(String... roleids);

  /**
   * "U_u/D_d" gives "d"
   */
  protected String getDeptId(String roleid) {
    return subPrefix(roleid.substring(roleid.indexOf('/') + 1));
  }

  /**
   * "U_u" gives "u"
   */
  protected String subPrefix(String id) {
    return id.substring(id.indexOf('_') + 1);
  }

  /**
   * The department tree held in the Spring context
   */
  protected TreeModel getDetpTree() {
    return SpringContextHolder.getBean(TreeModel.class);
  }
}
