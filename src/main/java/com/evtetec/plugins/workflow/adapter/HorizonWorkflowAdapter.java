/*
 * Answers the workflow engine's permission questions by delegating to the platform
 * resource-authorization service, with every flow treated as a resource of the FLOWOPER group. The
 * list methods return the flow ids on which a principal holds a given authorization: DESIGN for
 * the design and manage lists, and VISIT for the start list. The is-methods check one flow for one
 * principal. authInit registers a new flow id for authorization, and releaseBizPermission cancels
 * authorization for the given flow ids.
 */
package com.evtetec.plugins.workflow.adapter;

import com.evtetec.common.base.Objects;
import com.evtetec.common.collect.Lists;
import com.evtetec.platform.constants.permission.ResourceAuthEnum;
import com.evtetec.platform.constants.permission.ResourceAuthGroupEnum;
import com.evtetec.platform.permission.service.api.ResourceAuthGrant;
import com.evtetec.platform.permission.service.api.ResourceAuthValidate;
import com.evtetec.third.Authority;
import com.evtetec.third.adapter.FlowManageAdapter;

import java.util.List;
import java.util.Map;

/**
 * Horizon工作流权限处理
 * <p>
 * 实现对流程的设计/管理/启动进行权限控制
 */
public class HorizonWorkflowAdapter extends FlowManageAdapter implements Authority {

  @Override
  public List<String> getFlowDesignList(String principal, String tenantid) {
    List<String> bizType = Lists.newArrayList();
    bizType.add(ResourceAuthGroupEnum.FLOWOPER.getCode());
    // Asks for the ids of FLOWOPER-group resources on which the principal holds DESIGN
    // authorization.
    return ResourceAuthValidate.findUserResourceAuthList(principal, ResourceAuthEnum.DESIGN.getCode(), bizType);
  }

  @Override
  public List<String> getFlowManageList(String principal, String tenantid) {
    List<String> bizType = Lists.newArrayList();
    bizType.add(ResourceAuthGroupEnum.FLOWOPER.getCode());
    // Runs the same query as the design list, so any flow a principal may design is also reported
    // as manageable.
    return ResourceAuthValidate.findUserResourceAuthList(principal, ResourceAuthEnum.DESIGN.getCode(), bizType);
  }

  @Override
  public List<String> getFlowStartList(String principal, String tenantid) {
    List<String> bizType = Lists.newArrayList();
    bizType.add(ResourceAuthGroupEnum.FLOWOPER.getCode());
    // VISIT, not DESIGN, decides which flows a principal may start.
    return ResourceAuthValidate.findUserResourceAuthList(principal, ResourceAuthEnum.VISIT.getCode(), bizType);
  }

  @Override
  public void authInit(String principal, String dataid, String resourceType, Map<String, List<Object>> saveMap,
      String tenantId) {
    List<String> bizIds = Lists.newArrayList();
    bizIds.add(dataid);
    // Initialises authorization for the single new flow id under the FLOWOPER group.
    ResourceAuthGrant.resourceAuthInit(bizIds, ResourceAuthGroupEnum.FLOWOPER.getCode());
  }

  @Override
  public void releaseBizPermission(String[] dataids, Map<String, List<List<Object>>> saveMap) {
    List<String> flowIds = Lists.newArrayList(dataids);
    // Authorization is cancelled for all the given flow ids in one call.
    ResourceAuthGrant.cancelResourceAuth(flowIds);
  }

  @Override
  public String getManager(String dataid) {
    List<String> bizType = Lists.newArrayList();
    bizType.add(ResourceAuthGroupEnum.FLOWOPER.getCode());
    // Returns the users holding DESIGN authorization on this flow, as a single string built by the
    // service.
    return ResourceAuthValidate.getHasBizAuthUsers(dataid, ResourceAuthEnum.DESIGN.getCode());
  }

  @Override
  public boolean isStart(String dataid, String principal) {
    /**
     * 如果调用者是系统派发来的任务，则允许
     */
    if (Objects.equal("HZWFSYSTEM", principal)) {
      return true;
    }
    // Any other principal needs VISIT authorization on the flow id.
    return ResourceAuthValidate.validateBizAuth(principal, dataid, ResourceAuthEnum.VISIT.getCode());
  }

  @Override
  public boolean isManager(String dataid, String principal) {
    // Uses the same DESIGN authorization that the design and manage lists are built from.
    return ResourceAuthValidate.validateBizAuth(principal, dataid, ResourceAuthEnum.DESIGN.getCode());
  }

  @Override
  public boolean validateOperatorTenant(String principal, String tenantid, String identifier) {
    // Here the tenant id is checked as the business resource, and the TENANTOPER group code serves
    // as the authorization code.
    return ResourceAuthValidate.validateBizAuth(principal, tenantid, ResourceAuthGroupEnum.TENANTOPER.getCode());
  }
}
