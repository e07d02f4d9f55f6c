/*
 * Runs the four relation adapters over the organisation that Example.context builds and compares
 * the ids each one returns.
 */
package com.evtetec.plugins.workflow.relations;

import static org.junit.Assert.assertEquals;

import com.evtetec.plugins.workflow.Example;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * On the example's organisation: HQ (ceo) above RD (rdlead) and SALES (sam); DEV (alice, bob) under RD
 */
public class RelationsTest {

  /**
   * Runs once before the tests, so SpringContextHolder already holds the tree that the adapters
   * look up.
   */
  @BeforeClass
  public static void context() {
    Example.context();
  }

  @Test
  public void deptLiaisonGivesTheDepartmentsLiaisons() {
    assertEquals(List.of("U_bob/D_DEV"), new DeptLiaison().getRelations("U_alice/D_DEV"));
  }

  @Test
  public void higherLeadersGoUpEveryBranchToTheRoot() {
    assertEquals(List.of("U_ceo/D_HQ", "U_rdlead/D_RD", "U_alice/D_DEV"),
        new HigherLeaders().getRelations("U_alice/D_DEV"));
    // With several entries, the leaders of every branch are merged with ceo listed once, root
    // first, and a department missing from the tree (NONE) adds nothing.
    assertEquals(List.of("U_ceo/D_HQ", "U_rdlead/D_RD", "U_sam/D_SALES", "U_alice/D_DEV"),
        new HigherLeaders().getRelations("U_alice/D_DEV", "U_alice/D_SALES", "U_alice/D_NONE"));
  }

  @Test
  public void subordinateGivesOnlyTheDepartmentsOwnMembers() {
    assertEquals(List.of("rdlead"), new Subordinate().getRelations("U_rdlead/D_RD"));
    // alice's department DEV gives an empty list, even though DEV has members.
    assertEquals(List.of(), new Subordinate().getRelations("U_alice/D_DEV"));
  }

  @Test
  public void subordinatesGivesTheMembersOfEveryDepartmentUnder() {
    // RD's own member comes first, then DEV's, which is the order in which the tree lists a node
    // and then the nodes under it.
    assertEquals(List.of("rdlead", "alice", "bob"), new Subordinates().getRelations("U_rdlead/D_RD"));
  }
}
