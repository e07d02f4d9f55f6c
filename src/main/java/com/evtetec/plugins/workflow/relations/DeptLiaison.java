/*
 * Maps each given user to a department and returns that department's type-I leaders, each as a
 * U_user/D_dept string.
 */
package com.evtetec.plugins.workflow.relations;

import com.evtetec.common.collect.Lists;

import java.util.List;

/**
 * 所在部门的所有业务联系人
 */
public class DeptLiaison extends ManagerRelation {
  @Override
  public List<String> getRelations(String... roleids) {
    List<String> deptIds = Lists.newArrayList();
    for (String userId : roleids) {
      String deptId = getDeptId(userId);
      deptIds.add(deptId);
    }

    return filterLeaders(deptIds, ORG_I);
  }
}
