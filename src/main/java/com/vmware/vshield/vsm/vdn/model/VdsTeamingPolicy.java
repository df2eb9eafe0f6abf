/*
 * Lists the teaming policies a switch context can hold, with static checks that group them. Three
 * load-balancing values support multiple vmknics, three values are LACP, and a string can be
 * validated against the constant names. Null gives false in both grouping checks but true in
 * validation.
 */
package com.vmware.vshield.vsm.vdn.model;

public enum VdsTeamingPolicy
{
   FAILOVER_ORDER, ETHER_CHANNEL, LACP_ACTIVE, LACP_PASSIVE, LACP_V2,
   LOADBALANCE_SRCID, LOADBALANCE_SRCMAC, LOADBALANCE_LOADBASED;
   
   public static boolean isMultiVmknicSupported(VdsTeamingPolicy teamingPolicy) {
      if (teamingPolicy == null) {
         return false;
      }
      // ETHER_CHANNEL, FAILOVER_ORDER and every LACP value fall to the default branch and return
      // false.
      switch (teamingPolicy) {
         case LOADBALANCE_SRCID :
         case LOADBALANCE_SRCMAC :
         case LOADBALANCE_LOADBASED :
            return true;
         default :
            return false;
      }
   }
   
   public static boolean isLacpTeamingPolicy(VdsTeamingPolicy teamingPolicy)
   {
      if (teamingPolicy == null)
      {
         return false;
      }

      switch (teamingPolicy)
      {
         case LACP_ACTIVE:
         case LACP_PASSIVE:
         case LACP_V2:
            return true;
         default:
            return false;
      }

   }
   
   /**
    * Return true if the teaming policy is valid
    * @param policyStr
    * @return true if the teaming policy is valid
    */
   public static boolean isValidTeamingPolicy(String policyStr) {
      if (policyStr == null) {
         // a null value is accepted as valid
         return true;
      }
      VdsTeamingPolicy[] policies = VdsTeamingPolicy.values();
      for (VdsTeamingPolicy policy : policies) {
         // The match is exact and case-sensitive against name(), so "lacp_v2" is rejected while
         // "LACP_V2" is accepted.
         if (policy.name().equals(policyStr)) {
            return true;
         }
      }
      return false;
   }
}
