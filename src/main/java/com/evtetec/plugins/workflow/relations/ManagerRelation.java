/*
 * Shared base for the relation resolvers. On each call it looks up the IDeptApi bean from the
 * Spring context, turns users into department ids, and turns department ids into leader entries.
 * Subclasses first gather department ids, then call filterLeaders with a leader type code.
 */
package com.evtetec.plugins.workflow.relations;

import com.evtetec.api.dept.IDeptApi;
import com.evtetec.api.model.OrgLeaderModel;
import com.evtetec.common.collect.Lists;
import com.evtetec.core.common.service.SpringContextHolder;
import com.evtetec.platform.constants.OrgEnum;
import com.evtetec.third.adapter.RelationAdapter;

import java.util.List;

abstract class ManagerRelation extends RelationAdapter {

  protected static final String ORG_I = "I";
  protected static final String ORG_F = "F";
  protected static final String ORG_C = "C";
  protected static final String ORG_A = "A";

  /**
   * 根据传入的用户，获取他们的直属部门列表
   * 
   * @param userIds
   *          用户列表
   * @return 部门ID列表
   */
  protected List<String> getManagedDepts(List<String> userIds) {
    IDeptApi deptApi = SpringContextHolder.getBean(IDeptApi.class);

    List<String> result = Lists.newArrayList();
    if (userIds != null && !userIds.isEmpty()) {
      for (String userId : userIds) {
        // Queries each user separately with the F code and the department org type, and
        // concatenates the results without removing duplicates. A null or empty userIds yields an
        // empty list.
        List<String> tempList = deptApi.getDeptsByUserId(userId, ORG_F, OrgEnum.TYPE_DEPT.getCode());
        if (tempList != null && !tempList.isEmpty()) {
          result.addAll(tempList);
        }
      }
    }

    return result;
  }

  /**
   * 根据传入的部门ID列表，获取这些部门对应的主管人员信息
   * 
   * @param orgIds
   *          部门ID列表
   * @param operType
   *          主管类型
   * @return 形如 U_用户Id/D_部门Id 的列表
   */
  protected List<String> filterLeaders(List<String> orgIds, String operType) {
    List<String> result = Lists.newArrayList();
    List<List<String>> leaders = getLeaders(orgIds, operType);

    if (leaders != null && !leaders.isEmpty()) {
      for (List<String> list : leaders) {
        // Index 0 holds the user id and index 1 the department id. For example, user 42 leading
        // dept 7 becomes U_42/D_7.
        String userId = "U_" + list.get(0);
        String deptId = "D_" + list.get(1);
        String orgId = userId + "/" + deptId;
        result.add(orgId);
      }
    }

    return result;
  }

  private List<List<String>> getLeaders(List<String> orgIds, String operType) {
    List<List<String>> result = Lists.newArrayList();
    IDeptApi deptApi = SpringContextHolder.getBean(IDeptApi.class);

    // Sends all org ids to the API in one call; a null or empty reply gives an empty result.
    List<OrgLeaderModel> deptAdmins = deptApi.getLeadersByOrgId(orgIds, operType, OrgEnum.TYPE_DEPT.getCode());
    if (deptAdmins != null && !deptAdmins.isEmpty()) {
      for (OrgLeaderModel deptAdmin : deptAdmins) {
        // Keeps only the user id and then the department id, the order filterLeaders reads them
        // in.
        List<String> tempList = Lists.newArrayList(deptAdmin.getUserId(), deptAdmin.getDeptId());
        if (tempList != null && !tempList.isEmpty()) {
          result.add(tempList);
        }
      }
    }

    return result;
  }
}
