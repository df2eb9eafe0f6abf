/*
 * Top-level firewall feature configuration, read and written under the element name firewall in
 * the edgeTrinity alias namespace. It bundles the global settings, the default policy and the
 * ordered rule list. Through FeatureConfigDto and FeatureConfigTrinityDto, it fits wherever a
 * feature configuration is expected.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.Firewall.dto.DefaultPolicyDto;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "firewallConfig", description = "Firewall Configuration")
@XStreamAlias("firewall")
@XStreamAliasNamespace("edgeTrinity")
public class FirewallConfigTrinityDto extends FeatureConfigDto<FirewallConfigTrinityDto> implements Serializable, FeatureConfigTrinityDto {

   private static final long serialVersionUID = 1L;
   
   @ApiModelProperty(value = "Global configuration applicable to all rules.")   
   @Valid
   private FirewallGlobalConfigDto globalConfig;
   
   @ApiModelProperty(value = "Default Policy.")   
   @Valid
   private DefaultPolicyDto defaultPolicy;
   
   @ApiModelProperty(value = "Ordered list of firewall rules.")
   @Valid
   private FirewallRulesTrinityDto firewallRules;
 
}
