/*
 * Builds a Spring context holding a four-department tree and leader rows, then drives
 * HorizonWorkflowAdapter and the four relation adapters over it and prints each result. The
 * context must be built first, because the relation adapters reach the tree through
 * SpringContextHolder. The permission calls read and write grants kept in static collections of
 * ResourceAuthGrant, so everything run in one JVM shares those grants.
 */
package com.evtetec.plugins.workflow;

import com.evtetec.api.dept.DeptApiImpl;
import com.evtetec.api.model.OrgLeaderModel;
import com.evtetec.core.common.service.SpringContextHolder;
import com.evtetec.core.tree.TreeModel;
import com.evtetec.platform.constants.permission.ResourceAuthEnum;
import com.evtetec.platform.constants.permission.ResourceAuthGroupEnum;
import com.evtetec.platform.permission.service.api.ResourceAuthGrant;
import com.evtetec.plugins.workflow.adapter.HorizonWorkflowAdapter;
import com.evtetec.plugins.workflow.relations.DeptLiaison;
import com.evtetec.plugins.workflow.relations.HigherLeaders;
import com.evtetec.plugins.workflow.relations.Subordinate;
import com.evtetec.plugins.workflow.relations.Subordinates;
import com.evtetec.third.entity.OrgData;

import java.util.List;

import org.springframework.context.support.GenericApplicationContext;

/**
 * Does the engine's and the platform's part, and calls each job once.
 */
public class Example {

  /**
   * HQ (ceo) above RD (rdlead) and SALES (sam); DEV (alice, bob) under RD
   */
  public static GenericApplicationContext context() {
    GenericApplicationContext context = new GenericApplicationContext();
    // Each OrgData is a department id, its parent id (null for the root HQ) and its own members;
    // TreeModel links them by parent id, so DEV sits under RD, which sits under HQ.
    context.registerBean(TreeModel.class, () -> new TreeModel(List.of(new OrgData("HQ", null, List.of("ceo")),
        new OrgData("RD", "HQ", List.of("rdlead")), new OrgData("SALES", "HQ", List.of("sam")),
        new OrgData("DEV", "RD", List.of("alice", "bob")))));
    // Each leader row is a user, a department and a type; rdlead holds two types in RD, and bob is
    // DEV's only row of type I, which is the row RelationsTest expects DeptLiaison to return for
    // alice.
    context.registerBean(DeptApiImpl.class, () -> new DeptApiImpl(List.of(new OrgLeaderModel("ceo", "HQ", "C"),
        new OrgLeaderModel("rdlead", "RD", "C"), new OrgLeaderModel("rdlead", "RD", "F"),
        new OrgLeaderModel("sam", "SALES", "C"), new OrgLeaderModel("alice", "DEV", "C"),
        new OrgLeaderModel("bob", "DEV", "I"))));
    // Registered as a bean so that refresh hands it the context; its static getBean is how the
    // relation adapters reach the TreeModel.
    context.registerBean(SpringContextHolder.class);
    // refresh creates the singletons and calls setApplicationContext; before that call
    // SpringContextHolder holds no context, and getBean would fail with a NullPointerException.
    context.refresh();
    return context;
  }

  public static void main(String[] args) {
    context();
    HorizonWorkflowAdapter adapter = new HorizonWorkflowAdapter();
    // Both flows are set up for ceo under tenant t1 with resource type "flow" before any code is
    // granted on them.
    adapter.authInit("ceo", "leave", "flow", null, "t1");
    adapter.authInit("ceo", "expense", "flow", null, "t1");
    // Grants are stored as user, resource and code triples; ceo gets DESIGN on both flows, and
    // alice gets only VISIT on leave.
    ResourceAuthGrant.grantResourceAuth("ceo", "leave", ResourceAuthEnum.DESIGN.getCode());
    ResourceAuthGrant.grantResourceAuth("ceo", "expense", ResourceAuthEnum.DESIGN.getCode());
    ResourceAuthGrant.grantResourceAuth("alice", "leave", ResourceAuthEnum.VISIT.getCode());
    // Here the tenant id itself is the resource, granted TENANTOPER, which the tenant check in
    // step (4) relies on.
    ResourceAuthGrant.grantResourceAuth("ceo", "t1", ResourceAuthGroupEnum.TENANTOPER.getCode());
    System.out.println("(1) ceo designs: " + adapter.getFlowDesignList("ceo", "t1"));
    System.out.println("(1) ceo manages: " + adapter.getFlowManageList("ceo", "t1"));
    System.out.println("(1) alice starts: " + adapter.getFlowStartList("alice", "t1"));
    System.out.println("(2) alice may start leave: " + adapter.isStart("leave", "alice"));
    System.out.println("(2) alice manages leave: " + adapter.isManager("leave", "alice"));
    System.out.println("(2) managers of leave: " + adapter.getManager("leave"));
    // Releasing expense takes its grants with it, as HorizonWorkflowAdapterTest checks, so step
    // (3) is meant to show leave alone.
    adapter.releaseBizPermission(new String[] {"expense"}, null);
    System.out.println("(3) ceo designs after expense is released: " + adapter.getFlowDesignList("ceo", "t1"));
    System.out.println("(4) ceo operates tenant t1: " + adapter.validateOperatorTenant("ceo", "t1", null));
    // Relation entries take the form U_userId/D_deptId; the department part picks the node in the
    // tree.
    System.out.println("(5) DeptLiaison of alice: " + new DeptLiaison().getRelations("U_alice/D_DEV"));
    System.out.println("(6) HigherLeaders of alice: " + new HigherLeaders().getRelations("U_alice/D_DEV"));
    System.out.println("(7) Subordinate of rdlead: " + new Subordinate().getRelations("U_rdlead/D_RD"));
    System.out.println("(8) Subordinates of rdlead: " + new Subordinates().getRelations("U_rdlead/D_RD"));
  }
}
