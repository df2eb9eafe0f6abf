/*
 * One firewall rule, serialized as firewallRule in the edgeTrinity namespace. It adds an action
 * plus source, destination and application matches to the fields inherited from
 * FirewallRuleBaseDto. FirewallRulesTrinityDto keeps these rules in an ordered list.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.Firewall.dto.FirewallRuleBaseDto;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "firewallRule", description = "Firewall Rule")
@XStreamAlias("firewallRule")
@XStreamAliasNamespace("edgeTrinity")
public class FirewallRuleTrinityDto extends FirewallRuleBaseDto<FirewallRuleTrinityDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Checked by ValidateString against the Action enum, with acceptNull set to false, and reports
    * FIREWALL_INVALID_ACTION on failure.
    */
   @ApiModelProperty(value = "Action. Values : accept, deny")
   @ValidateString(enumClass = "com.vmware.vshield.edge.enums.Action", acceptNull = false,
         message = "FIREWALL_INVALID_ACTION")
   private String action;
   @ApiModelProperty(value = "List of sources. Default is any.")
   @Valid
   private AddressTrinityDto source;

   @ApiModelProperty(value = "List of destinations. Default is any.")
   @Valid
   private AddressTrinityDto destination;

   @ApiModelProperty(value = "List of applications. Default is any.")
   @Valid
   private ApplicationTrinityDto application;
}
