package com.evtetec.api.dept;

import com.evtetec.api.model.OrgLeaderModel;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the platform's department service, over leader rows; it holds departments only.
 */
public class DeptApiImpl implements IDeptApi {

  private final List<OrgLeaderModel> leaders;

  public DeptApiImpl(List<OrgLeaderModel> leaders) {
    this.leaders = leaders;
  }

  @Override
  public List<String> getDeptsByUserId(String userId, String operType, String orgType) {
    return ofType(operType).filter(leader -> leader.getUserId().equals(userId)).map(OrgLeaderModel::getDeptId)
        .collect(Collectors.toList());
  }

  @Override
  public List<OrgLeaderModel> getLeadersByOrgId(List<String> orgIds, String operType, String orgType) {
    return ofType(operType).filter(leader -> orgIds.contains(leader.getDeptId())).collect(Collectors.toList());
  }

  private Stream<OrgLeaderModel> ofType(String operType) {
    return leaders.stream().filter(leader -> leader.operType().equals(operType));
  }
}
