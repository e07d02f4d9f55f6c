/*
 * Takes the user part of each user/department entry and strips it with subPrefix. It then looks up
 * that user's departments and returns the getFixUserIds list stored on each of those department
 * tree nodes.
 */
package com.evtetec.plugins.workflow.relations;

import com.evtetec.common.base.Splitter;
import com.evtetec.common.collect.Lists;
import com.evtetec.core.tree.TreeModel;
import com.evtetec.core.tree.TreeNode;
import com.evtetec.third.entity.OrgData;

import java.util.List;

/**
 * 包含了该人员及所在部门下所有的明确下级(直属下级)
 * 
 * <p>
 * 传入的数据格式形式: 用户Id/部门Id
 * <p>
 * 如果需要获取人员所在部门下一级,则可以使用该配置. 如果存在多条线呢?目前默认返回所有的节点上获取到的下级
 */
public class Subordinate extends ManagerRelation {

  @Override
  public List<String> getRelations(String... roleids) {
    List<String> idList = Lists.newArrayList();
    for (String userId : roleids) {
      String id = subUserId(userId);
      idList.add(id);
    }

    List<String> result = Lists.newArrayList();

    List<String> deptIds = getManagedDepts(idList);
    if (deptIds != null && !deptIds.isEmpty()) {
      TreeModel treeModel = getDetpTree();
      for (String deptId : deptIds) {
        TreeNode deptNode = treeModel.getNode(deptId);
        // Each department from getManagedDepts must exist in the tree, because the node is used
        // without a null check.
        OrgData data = (OrgData) deptNode.getData();
        result.addAll( data.getFixUserIds());
      }
    }

    return result;
  }

  /**
   * 取得细节中的用户Id
   */
  private String subUserId(String userId) {
    // For example, U_42/D_7 splits into U_42 and D_7, and only the first part goes to subPrefix.
    // omitEmptyStrings lets a leading slash be skipped.
    List<String> list = Splitter.on("/").omitEmptyStrings().splitToList(userId);
    String id = list.get(0);
    return subPrefix(id);
  }
}
