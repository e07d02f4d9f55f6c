package com.evtetec.api.dept;

import com.evtetec.api.model.OrgLeaderModel;

import java.util.List;

/**
 * Stand-in for the platform's department service.
 */
public interface IDeptApi {

  List<String> getDeptsByUserId(String userId, String operType, String orgType);

  List<OrgLeaderModel> getLeadersByOrgId(List<String> orgIds, String operType, String orgType);
}
