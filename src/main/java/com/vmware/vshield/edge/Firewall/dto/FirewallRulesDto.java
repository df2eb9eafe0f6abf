/*
 * Wraps the ordered rule list, serialized as repeated firewallRule elements placed directly inside
 * firewallRules with no extra list element.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("firewallRules")
@XStreamAliasNamespace("edgeSpock")
public class FirewallRulesDto extends IDiffImpl<FirewallRulesDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @Valid
   @XStreamImplicit(itemFieldName = "firewallRule")
   private List<FirewallRuleDto> firewallRules = new ArrayList<FirewallRuleDto>();

   public List<FirewallRuleDto> getFirewallRules() {
      return firewallRules;
   }

   public void setFirewallRules(List<FirewallRuleDto> firewallRules) {
      this.firewallRules = firewallRules;
   }

}
