/*
 * Collects each user's department and adds every ancestor of those departments in the department
 * tree. It then returns the type-C leaders of all of them as U_user/D_dept strings.
 */
package com.evtetec.plugins.workflow.relations;

import com.evtetec.common.collect.Lists;
import com.evtetec.core.tree.TreeModel;
import com.evtetec.core.tree.TreeNode;

import java.util.List;

/**
 * 所在节点上各级的主管
 * <p>
 * 如果用户存在多个部门，则贯穿每个分支进行管理员的获取
 */
public class HigherLeaders extends ManagerRelation {

  @Override
  public List<String> getRelations(String... userid) {
    List<String> idList = Lists.newArrayList();
    /**
     * 因人员可以在多个部门中任职，因此将这多个部门都组装进行过滤
     */
    for (String user : userid) {
      String deptId = getDeptId(user);
      idList.add(deptId);
    }

    /**
     * 根据获取到的部门人员，获取多条线上的主管
     */
    List<String> parentIds = getParentId(idList);

    return filterLeaders(parentIds, ORG_C);
  }

  @SuppressWarnings("unchecked")
  private List<String> getParentId(List<String> deptIds) {
    List<String> idList = Lists.newArrayList();

    TreeModel treeModel = getDetpTree();

    // get all parent nodes
    for (String deptId : deptIds) {
      // Ids are not de-duplicated, so a department or ancestor shared by several users is sent to
      // the leader query more than once.
      idList.add(deptId);
      TreeNode treeNode = treeModel.getNode(deptId);
      // Appends the ids of the nodes returned by getPathToRoot(1); a department not found in the
      // tree adds only its own id.
      setParent2Root(idList, treeNode);
    }
    return idList;
  }

  private void setParent2Root(List<String> idList, TreeNode treeNode) {
    if (treeNode != null) {
      TreeNode[] parents = treeNode.getPathToRoot(1);
      for (TreeNode parent : parents) {
        idList.add(parent.getData().getId());
      }
    }
  }

}
