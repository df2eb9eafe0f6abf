/*
 * Top-level NAT feature configuration bound to the XML element nat. It carries two independent
 * rule sets: the ordinary IPv4 NAT rules and the NAT64 rules. Both fields are @Valid, so
 * validating this object descends into each container and then into each rule.
 */
package com.vmware.vshield.edge.nat.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

@ApiModel(value = "nat", description = "NAT configuration")
@XStreamAlias("nat")
public class NatConfigDto extends FeatureConfigDto<NatConfigDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @Valid
   @XStreamAlias("natRules")
   @ApiModelProperty(value = "Ordered list of NAT rules.")
   private NatRules rules;

   /**
    * Has no ApiModelProperty, so it carries no description in the generated API model, unlike
    * rules.
    */
   @Valid
   @XStreamAlias("nat64Rules")
   private Nat64RulesDto nat64Rules;

   public NatRules getRules() {
      return this.rules;
   }

   public void setRules(NatRules natRules) {
      this.rules = natRules;
   }

   public Nat64RulesDto getNat64Rules() {
      return nat64Rules;
   }

   public void setNat64Rules(Nat64RulesDto nat64Rules) {
      this.nat64Rules = nat64Rules;
   }
}
