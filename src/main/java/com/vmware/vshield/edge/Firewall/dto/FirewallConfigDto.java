/*
 * Root firewall element that combines the default policy with the rule list. Because both fields
 * carry @Valid, bean validation descends into each nested object that is present and skips a null
 * field.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("firewall")
@XStreamAliasNamespace("edgeSpock")
public class FirewallConfigDto extends FeatureConfigDto<FirewallConfigDto> implements
      Serializable {

   private static final long serialVersionUID = 1L;

   @Valid
   private DefaultPolicyDto defaultPolicy;

   @Valid
   private FirewallRulesDto firewallRules;


   /**
    * Delegates to the FeatureConfigDto constructor and leaves both fields null until they are set.
    */
   public FirewallConfigDto() {
      super();
   }

   public FirewallRulesDto getFirewallRules() {
      return firewallRules;
   }

   public void setFirewallRules(FirewallRulesDto firewallRules) {
      this.firewallRules = firewallRules;
   }

   public DefaultPolicyDto getDefaultPolicy() {
      return defaultPolicy;
   }

   public void setDefaultPolicy(DefaultPolicyDto defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
   }
}
