package com.evtetec.third;

/**
 * Stand-in for the Horizon engine's authority check of a user against a tenant.
 */
public interface Authority {

  boolean validateOperatorTenant(String principal, String tenantid, String identifier);
}
