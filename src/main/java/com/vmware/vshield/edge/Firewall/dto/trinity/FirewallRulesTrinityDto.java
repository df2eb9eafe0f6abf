/*
 * Wraps the ordered list of firewall rules under a firewallRules element in the edgeTrinity
 * namespace, as the firewallRules field of FirewallConfigTrinityDto.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "firewallRules", description = "Ordered list of firewall rules.")
@XStreamAlias("firewallRules")
@XStreamAliasNamespace("edgeTrinity")
public class FirewallRulesTrinityDto extends IDiffImpl<FirewallRulesTrinityDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "Ordered list of firewall rules.")
   @Valid
   @XStreamImplicit(itemFieldName = "firewallRule")
   private List<FirewallRuleTrinityDto> firewallRules = new ArrayList<FirewallRuleTrinityDto>();


}
