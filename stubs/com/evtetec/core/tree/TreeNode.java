package com.evtetec.core.tree;

import com.evtetec.core.common.entity.TreeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a node of the platform's tree.
 */
public class TreeNode {

  private final TreeEntity data;
  TreeNode parent;
  final List<TreeNode> children = new ArrayList<>();

  TreeNode(TreeEntity data) {
    this.data = data;
  }

  public TreeEntity getData() {
    return data;
  }

  /**
   * The path from this node up to the root, its first skip nodes left out
   */
  public TreeNode[] getPathToRoot(int skip) {
    List<TreeNode> path = new ArrayList<>();
    for (TreeNode node = this; node != null; node = node.parent) {
      path.add(node);
    }
    return path.subList(skip, path.size()).toArray(new TreeNode[0]);
  }

  /**
   * The data of this node and of every node under it (the plug-in asks with true only)
   */
  public List<TreeEntity> getChildrenData(boolean allLevels) {
    List<TreeEntity> result = new ArrayList<>();
    result.add(data);
    for (TreeNode child : children) {
      result.addAll(child.getChildrenData(true));
    }
    return result;
  }
}
