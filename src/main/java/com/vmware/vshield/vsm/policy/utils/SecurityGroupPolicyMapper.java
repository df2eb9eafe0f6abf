/*
 * Keeps one process-wide map from security group id to policy id, shared by all callers through
 * static methods; a later put for the same group replaces the earlier policy.
 */
package com.vmware.vshield.vsm.policy.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityGroupPolicyMapper {
   
   private static final Map<String, String> securityGroupToPolicyMap = new ConcurrentHashMap<String, String>();
   
   public static void put(String securityGroupId, String policyId) {
      securityGroupToPolicyMap.put(securityGroupId, policyId);
   }
   
   public static void remove(String securityGroupId) {
      securityGroupToPolicyMap.remove(securityGroupId);
   }
   
   public static String get(String securityGroupId) {
      return securityGroupToPolicyMap.get(securityGroupId);
   }
}
