package com.vmware.vshield.edge.ipsec.facade;

import com.vmware.vshield.edge.ipsec.dto.IpsecConfigDto;
import com.vmware.vshield.edge.ipsec.dto.IpsecSiteStatsDto;
import com.vmware.vshield.edge.ipsec.dto.IpsecStatusAndStatsDto;
import com.vmware.vshield.edge.ipsec.dto.IpsecVendorConfigDto;
import com.vmware.vshield.edge.ipsec.dto.trinity.IPsecTrinityDto;
import com.vmware.vshield.edge.ipsec.dto.trinity.UITrinityDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Marked as a Spring Flex remoting destination, so every method here can be called from a Flex
 * client. Renaming a method or changing a signature breaks those remote callers.
 */
@RemotingDestination
public interface IpsecFacade {

   IpsecConfigDto getIpsecConfig(String edgeId);

   void configureIpsec(String edgeId, IpsecConfigDto ipsecConfig);

   void deleteIpsecConfig(String edgeId);
   
   /**
    * Only this overload returns a value. The one-argument form gives the caller nothing back,
    * whether or not the work is asynchronous.
    */
   String deleteIpsecConfig(String edgeId, boolean isAsync);

   IpsecStatusAndStatsDto getIpsecConfigStatistics(String edgeId);

   IpsecSiteStatsDto getIpsecConfigStatisticsForSite(String edgeId, String ipsec_siteId);

   /**
    * Gets the ipsec configuration in trinity format.
    * 
    * @param edgeId
    *           The edge Id in which the configuration is done.
    * @return IpsecTrinityDto
    */
   IPsecTrinityDto getIpsecConfigTrinity(String edgeId);

   /**
    * Public API - Gets the ipsec configuration in trinity format.
    * 
    * @param edgeId
    *           The edge Id in which the configuration is done.
    * @param ignorePassword
    *           if true, password is not returned in the API response.
    * @return IpsecTrinityDto
    */
   IPsecTrinityDto getIpsecConfigTrinityForRestApi(String edgeId, boolean ignorePassword);

   /**
    * Gets the ipsec configuration for the given vendor, platform and software version.
    */
   IpsecVendorConfigDto getIpsecVendorConfig(String edgeId, String providerId, String platformId,
         String softwareVersion);

   /**
    * Configures ipsec on the edge from the trinity format.
    * 
    * @param edgeId
    *           the edge id
    */
   void configureIpsecTrinity(String edgeId, IPsecTrinityDto ipsecdto);
   
   /**
    * Public API - Configures ipsec on the edge from the trinity format.
    * @param edgeId
    *           the edge id
    * @param asyncMode   
    *           Should this call work in async mode
    */
   String configureIpsecTrinity(String edgeId, IPsecTrinityDto ipsecdto, boolean asyncMode);

   /**
    * Lookups narrow step by step: platforms are listed for one vendor, and software versions for a
    * vendor and platform pair. These match the arguments that getIpsecVendorConfig takes.
    */
   List<String> getVendors();

   List<String> getPlatforms(String vendor);

   List<String> getSoftwares(String vendor, String platform);

   /**
    * UITrinityDto has matching list fields for cipher, IKE, DH and digest options;
    * getIPSecParameters returns them bundled for a given edge version.
    */
   List<String> getIpsecEncryption();

   List<String> getIkeOptions();

   List<String> getDhAlgorithms();

   List<String> getDigestAlgorithms();
   
   /**
    * 
    * @param version
    *           This is the edge version
    */
   UITrinityDto getIPSecParameters(String version);
}
