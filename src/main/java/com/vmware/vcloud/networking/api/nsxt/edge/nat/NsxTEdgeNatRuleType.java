/*
 * NAT rule kinds whose OpenAPI string form is exactly the constant name.
 */
package com.vmware.vcloud.networking.api.nsxt.edge.nat;

import java.util.Arrays;

public enum NsxTEdgeNatRuleType {
   SNAT, DNAT, NO_SNAT, NO_DNAT, REFLEXIVE;

   public String toOpenApiValue() {
      return name();
   }

   /**
    * Exact, case-sensitive match, so unknown or null input yields null; for example "snat" returns
    * null.
    */
   public static NsxTEdgeNatRuleType fromOpenApiValue(final String openApiValue) {
      return Arrays.stream(NsxTEdgeNatRuleType.values()).filter(v -> v.name().equals(openApiValue)).findFirst()
            .orElse(null);
   }
}
