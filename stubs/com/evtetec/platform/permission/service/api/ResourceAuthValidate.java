package com.evtetec.platform.permission.service.api;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform's permission checks, over the grants that {@link ResourceAuthGrant} keeps.
 */
public final class ResourceAuthValidate {

  public static List<String> findUserResourceAuthList(String userId, String authCode, List<String> bizTypes) {
    return ResourceAuthGrant.RESOURCES.keySet().stream()
        .filter(bizId -> bizTypes.contains(ResourceAuthGrant.RESOURCES.get(bizId)))
        .filter(bizId -> validateBizAuth(userId, bizId, authCode)).collect(Collectors.toList());
  }

  public static String getHasBizAuthUsers(String bizId, String authCode) {
    return ResourceAuthGrant.GRANTS.stream()
        .filter(grant -> grant.get(1).equals(bizId) && grant.get(2).equals(authCode))
        .map(grant -> grant.get(0)).collect(Collectors.joining(","));
  }

  public static boolean validateBizAuth(String userId, String bizId, String authCode) {
    return ResourceAuthGrant.GRANTS.contains(List.of(userId, bizId, authCode));
  }
}
