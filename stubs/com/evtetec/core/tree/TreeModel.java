package com.evtetec.core.tree;

import com.evtetec.core.common.entity.TreeEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's tree: links the entities by parent id.
 */
public class TreeModel {

  private final Map<String, TreeNode> nodes = new LinkedHashMap<>();

  public TreeModel(List<? extends TreeEntity> entities) {
    for (TreeEntity entity : entities) {
      nodes.put(entity.getId(), new TreeNode(entity));
    }
    for (TreeNode node : nodes.values()) {
      TreeNode parent = nodes.get(node.getData().getParentId());
      if (parent != null) {
        node.parent = parent;
        parent.children.add(node);
      }
    }
  }

  /**
   * null for an unknown id
   */
  public TreeNode getNode(String id) {
    return nodes.get(id);
  }
}
