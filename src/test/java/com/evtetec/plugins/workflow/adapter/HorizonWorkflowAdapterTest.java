/*
 * Checks HorizonWorkflowAdapter against the in-memory permission stub: each test sets up flows
 * under tenant t1, grants codes, then queries the adapter. The grants live in static collections
 * that persist from one test to the next. To stay independent of each other, the tests use their
 * own flow and user ids.
 */
package com.evtetec.plugins.workflow.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtetec.platform.permission.service.api.ResourceAuthGrant;

import java.util.List;

import org.junit.Test;

public class HorizonWorkflowAdapterTest {

  private final HorizonWorkflowAdapter adapter = new HorizonWorkflowAdapter();

  /**
   * Sets the flow up through the adapter, then grants the code directly, as the platform's grant
   * screen would.
   */
  private void flow(String flowId, String userId, String authCode) {
    adapter.authInit(userId, flowId, "flow", null, "t1");
    ResourceAuthGrant.grantResourceAuth(userId, flowId, authCode);
  }

  @Test
  public void flowListsHoldOnlyTheUsersFlowsOfTheFlowGroup() {
    flow("l1", "lu", "DESIGN");
    flow("l2", "lu", "VISIT");
    flow("l3", "other", "DESIGN");
    // l4 is set up in the TENANTOPER group rather than through authInit, so lu's DESIGN grant on
    // it must not reach the lists; l2 has only VISIT, and l3 belongs to another user.
    ResourceAuthGrant.resourceAuthInit(List.of("l4"), "TENANTOPER");
    ResourceAuthGrant.grantResourceAuth("lu", "l4", "DESIGN");
    assertEquals(List.of("l1"), adapter.getFlowDesignList("lu", "t1"));
    assertEquals(List.of("l1"), adapter.getFlowManageList("lu", "t1"));
    assertEquals(List.of("l2"), adapter.getFlowStartList("lu", "t1"));
  }

  @Test
  public void checksOnOneFlow() {
    flow("c1", "cu", "VISIT");
    flow("c1", "cm", "DESIGN");
    // cm2 gets DESIGN on c1 without an authInit call of its own; getManager joins the managers
    // with commas in grant order, hence cm before cm2.
    ResourceAuthGrant.grantResourceAuth("cm2", "c1", "DESIGN");
    assertTrue(adapter.isStart("c1", "cu"));
    assertFalse(adapter.isStart("c1", "cm"));
    // HZWFSYSTEM is expected to start the flow without any grant.
    assertTrue(adapter.isStart("c1", "HZWFSYSTEM"));
    assertTrue(adapter.isManager("c1", "cm"));
    assertFalse(adapter.isManager("c1", "cu"));
    assertEquals("cm,cm2", adapter.getManager("c1"));
  }

  @Test
  public void releasedFlowsLoseTheirGrantsAndOthersStay() {
    flow("p1", "pu", "DESIGN");
    flow("p2", "pu", "DESIGN");
    assertEquals(List.of("p1", "p2"), adapter.getFlowDesignList("pu", "t1"));
    adapter.releaseBizPermission(new String[] {"p1"}, null);
    assertEquals(List.of("p2"), adapter.getFlowDesignList("pu", "t1"));
    // Releasing the flow removes the grant as well, not only the list entry.
    assertFalse(adapter.isManager("p1", "pu"));
  }

  @Test
  public void tenantOperatorOnlyWithTheTenantGrant() {
    ResourceAuthGrant.grantResourceAuth("tu", "t1", "TENANTOPER");
    // A grant on t2 with a different code does not make tu its operator; only TENANTOPER counts.
    ResourceAuthGrant.grantResourceAuth("tu", "t2", "DESIGN");
    assertTrue(adapter.validateOperatorTenant("tu", "t1", null));
    assertFalse(adapter.validateOperatorTenant("tu", "t2", null));
    assertFalse(adapter.validateOperatorTenant("other", "t1", null));
  }
}
