/*
 * Top-level L2 tunnel feature configuration, bound to l2TConfig under the edgeTrinity alias
 * namespace. It pairs shared tunnel settings in L2TunnelsConfigDto with the tunnel list in
 * L2TunnelsDto.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias(value = "l2TConfig")
@XStreamAliasNamespace("edgeTrinity")
public class L2TConfigDto extends FeatureConfigDto<L2TConfigDto> implements FeatureConfigTrinityDto, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Valid makes bean validation descend into both nested objects, so checks such as those on each
    * L2TunnelDto run when this object is validated. A null child is skipped.
    */
   @Valid
   private L2TunnelsConfigDto l2TunnelsConfig;

   @Valid
   private L2TunnelsDto l2Tunnels;

   public L2TunnelsConfigDto getL2TunnelsConfig() {
      return l2TunnelsConfig;
   }

   public void setL2TunnelsConfig(L2TunnelsConfigDto l2TunnelsConfig) {
      this.l2TunnelsConfig = l2TunnelsConfig;
   }

   public L2TunnelsDto getL2Tunnels() {
      return l2Tunnels;
   }

   public void setL2Tunnels(L2TunnelsDto l2Tunnels) {
      this.l2Tunnels = l2Tunnels;
   }

}
