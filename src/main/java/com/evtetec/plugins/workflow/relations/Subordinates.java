/*
 * Parses user/department entries like the direct-subordinate resolver and finds each user's
 * departments. For each department node it collects getFixUserIds from every entry returned by
 * getChildrenData(true), rather than from the department itself.
 */
package com.evtetec.plugins.workflow.relations;

import com.evtetec.common.base.Splitter;
import com.evtetec.common.collect.Lists;
import com.evtetec.core.common.entity.TreeEntity;
import com.evtetec.core.tree.TreeModel;
import com.evtetec.core.tree.TreeNode;
import com.evtetec.third.entity.OrgData;

import java.util.List;

/**
 * 包含了该人员及所在部门以下所有的下级(所有下级)
 * 
 * <p>
 * 传入的数据格式形式: 用户Id/部门Id
 * <p>
 * 如果存在多条线呢?目前默认返回所有的节点上获取到的下级
 */
public class Subordinates extends ManagerRelation {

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
        // All departments write into one list, so a user reached through several departments
        // appears several times.
        setUserIds(result, deptNode);
      }
    }

    return result;

  }

  @SuppressWarnings("unchecked")
  private void setUserIds(List<String> idList, TreeNode deptNode) {
    // Each child entry is cast to OrgData, so the tree must hold OrgData. Null or empty children
    // add nothing.
    List<TreeEntity> datas = deptNode.getChildrenData(true);

    if (datas != null && !datas.isEmpty()) {
      for (@SuppressWarnings("rawtypes")
      TreeEntity data : datas) {
        idList.addAll( ((OrgData) data).getFixUserIds());
      }
    }
  }

  /**
   * 取得细节中的用户Id
   */
  private String subUserId(String userId) {
    // For example, U_42/D_7 yields U_42, which then goes to subPrefix. Empty pieces from extra
    // slashes are dropped first.
    List<String> list = Splitter.on("/").omitEmptyStrings().splitToList(userId);
    String id = list.get(0);
    return subPrefix(id);
  }
}
