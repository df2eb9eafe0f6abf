/*
 * Root of the L2VPN feature configuration tree, which XStream writes as the l2Vpn element. It
 * holds the logging settings and the sites wrapper. @Valid on both fields makes validating this
 * object cascade into them, so the one-site rule of L2VpnSitesDto is checked from here too.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias(value = "l2Vpn")
@XStreamAliasNamespace("edgeTrinity")
public class L2VpnConfigDto extends FeatureConfigDto<L2VpnConfigDto> implements FeatureConfigTrinityDto, Serializable {

   private static final long serialVersionUID = 1L;

   @Valid
   private LoggingDto logging;

   @Valid
   private L2VpnSitesDto l2VpnSites;

   /**
    * @return the logging
    */
   public LoggingDto getLogging() {
      return logging;
   }

   /**
    * @param logging
    *          the logging to set
    */
   public void setLogging(final LoggingDto logging) {
      this.logging = logging;
   }

   /**
    * @return the l2VpnSites
    */
   public L2VpnSitesDto getL2VpnSites() {
      return l2VpnSites;
   }

   /**
    * @param l2VpnSites
    *          the l2VpnSites to set
    */
   public void setL2VpnSites(final L2VpnSitesDto l2VpnSites) {
      this.l2VpnSites = l2VpnSites;
   }
}
