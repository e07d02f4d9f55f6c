package com.evtetec.platform.permission.service.api;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the platform's permission service, kept in memory: the resources (an id and the group it was set
 * up in) and the grants (a user id, a resource's or tenant's id, an auth code).
 */
public final class ResourceAuthGrant {

  static final Map<String, String> RESOURCES = new LinkedHashMap<>();
  static final Set<List<String>> GRANTS = new LinkedHashSet<>();

  public static void resourceAuthInit(List<String> bizIds, String bizType) {
    for (String bizId : bizIds) {
      RESOURCES.put(bizId, bizType);
    }
  }

  public static void cancelResourceAuth(List<String> bizIds) {
    RESOURCES.keySet().removeAll(bizIds);
    GRANTS.removeIf(grant -> bizIds.contains(grant.get(1)));
  }

  /**
   * Stands in for the platform's grant screen.
   */
  public static void grantResourceAuth(String userId, String bizId, String authCode) {
    GRANTS.add(List.of(userId, bizId, authCode));
  }
}
