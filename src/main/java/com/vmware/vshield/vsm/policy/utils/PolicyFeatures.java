package com.vmware.vshield.vsm.policy.utils;

/**
 * Defines Service composer features that can be accessed on basis of Feature permission on roles
 */
public class PolicyFeatures {

   /**
    * These strings are the keys matched against feature permissions on roles.
    */
   public static final String CONFIGURATION = "security_policy.configuration";
   public static final String SECURITY_GROUP_BINDING = "security_policy.security_group_binding";

}
