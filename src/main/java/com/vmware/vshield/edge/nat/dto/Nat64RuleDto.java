/*
 * Holds one NAT64 rule: an IPv6 destination prefix to match and an optional IPv4 source prefix to
 * translate to. It also inherits the shared id, tag, flag and description fields from
 * NatRuleBaseDto. Checks come only from the field annotations when bean validation runs; the
 * setters store any value.
 */
package com.vmware.vshield.edge.nat.dto;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.constraints.ValidateIPv6Address;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class Nat64RuleDto extends NatRuleBaseDto<Nat64RuleDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Mandatory: must be non-null and at most 255 characters, and must be IPv6. CIDR form and
    * quad-zero are enabled, while 'any' is not.
    */
   @NotNull
   @Size(max=255)
   @ValidateIPv6Address(allowAny = false, allowCidr = true, allowQuadZero= true, acceptNull=false)
   private String matchIpv6DestinationPrefix;


   /**
    * Optional, since null passes. A given value must be IPv4 CIDR naming a network address, and
    * 'any' is rejected.
    */
   @Size(max=255)
   @ValidateIPv4Address(acceptNull=true, allowAny=false, mustBeCidr=true, mustBeNetworkAddress=true)
   private String translatedIpv4SourcePrefix;

   public String getMatchIpv6DestinationPrefix() {
      return matchIpv6DestinationPrefix;
   }

   public void setMatchIpv6DestinationPrefix(String matchIpv6DestinationPrefix) {
      this.matchIpv6DestinationPrefix = matchIpv6DestinationPrefix;
   }

   public String getTranslatedIpv4SourcePrefix() {
      return translatedIpv4SourcePrefix;
   }

   public void setTranslatedIpv4SourcePrefix(String translatedIpv4SourcePrefix) {
      this.translatedIpv4SourcePrefix = translatedIpv4SourcePrefix;
   }

}
