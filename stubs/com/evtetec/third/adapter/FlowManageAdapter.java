package com.evtetec.third.adapter;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Horizon engine's flow permission adapter.
 */
public abstract class FlowManageAdapter {

  public abstract List<String> getFlowDesignList(String principal, String tenantid);

  public abstract List<String> getFlowManageList(String principal, String tenantid);

  public abstract List<String> getFlowStartList(String principal, String tenantid);

  public abstract void authInit(String principal, String dataid, String resourceType,
      Map<String, List<Object>> saveMap, String tenantId);

  public abstract void releaseBizPermission(String[] dataids, Map<String, List<List<Object>>> saveMap);

  public abstract String getManager(String dataid);

  public abstract boolean isStart(String dataid, String principal);

  public abstract boolean isManager(String dataid, String principal);
}
