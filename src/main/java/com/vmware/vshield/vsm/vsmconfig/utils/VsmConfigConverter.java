/*
 * Converts VSM configuration between domain objects and DTOs, field by field. DNS servers map both
 * ways. VC configuration maps only from domain object to DTO, with plugin download host and port
 * details added.
 */
package com.vmware.vshield.vsm.vsmconfig.utils;

import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.trustmgmt.ThumbprintAlgorithm;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vsmconfig.dto.DnsServersDto;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;

import org.springframework.stereotype.Component;

/**
 * The class is responsible for converting VSM config infos between Domain Objects
 * and Data Transfer Objects.  
 */
@Component
public class VsmConfigConverter {

    /**
     * convert DNS servers domain object to DTO
     * @param dnsServers
     *              domain object, may be null
     * @return dnsServersDto
     *              empty if dnsServers is null
     */
    public DnsServersDto dnsServersFromDo(DnsServers dnsServers) {
        DnsServersDto dto = new DnsServersDto();
        if (dnsServers != null) {
            dto.setPrimaryDns(dnsServers.getPrimaryDnsIp());
            dto.setSecondaryDns(dnsServers.getSecondaryDnsIp());
            dto.setTertiaryDns(dnsServers.getTertiaryDnsIp());
        }
        return dto;
    }
    
    /**
     * Unlike dnsServersFromDo, this needs a non-null DTO, since the first getter is called on it
     * directly.
     */
    public DnsServers dnsServersToDo(DnsServersDto dnsServersDto) {
        DnsServers dnsServers = new DnsServers();
        dnsServers.setPrimaryDnsIp(dnsServersDto.getPrimaryDns());
        dnsServers.setSecondaryDnsIp(dnsServersDto.getSecondaryDns());
        dnsServers.setTertiaryDnsIp(dnsServersDto.getTertiaryDns());
        return dnsServers;
    }
    
    /**
     * Each part is filled independently: VC fields only when vcConfig is non-null, plugin fields
     * only when pluginDownloadInfo is non-empty, so either part may stay at its DTO default.
     */
    public VcConfigDto vcConfigFromDo(VcConfig vcConfig, String pluginDownloadInfo) {
        VcConfigDto dto = new VcConfigDto();
        if(vcConfig != null){
            dto.setUserName(vcConfig.getLogin());
            dto.setIpAddress(vcConfig.getUrlOfVirtualCenter());
            String timeStampStr = vcConfig.getVcInventoryLastUpdateTime();
            // Null or empty timestamps are skipped; the stored string must be a decimal long, or
            // parseLong throws NumberFormatException out of this method.
            if(timeStampStr != null && timeStampStr.length() > 0) {
                dto.setVcInventoryLastUpdateTime(Long.parseLong(timeStampStr));
            }
            // The DTO carries only a SHA-256 thumbprint of the certificate, not the certificate
            // itself.
            if (vcConfig.getVcCertificate() != null) {
                try {
                    dto.setCertificateThumbprint(AddedTrustManager.getThumbprint(
                        vcConfig.getVcCertificate(), ThumbprintAlgorithm.SHA256));
                } catch (Exception e) {
                    ; // the thumbprint is left unset on any error.
                }
            }
            // A null flag leaves the DTO's own default in place rather than copying null.
            if (vcConfig.isSimplifiedUIEnabled() != null) {
                dto.setSimplifiedUIEnabled(vcConfig.isSimplifiedUIEnabled());
            }
        }
        if (pluginDownloadInfo != null && (!pluginDownloadInfo.isEmpty())) {
        	// The port is set only when two parts come back and the second is non-null; for
        	// example, a result of {"h", null} sets only the server "h".
        	String[] temp = IpAddressUtil.extractHostPort(pluginDownloadInfo);
        	dto.setPluginDownloadServer(temp[0]);
        	if (temp.length == 2 && temp[1] != null) {
        		dto.setPluginDownloadPort(temp[1]);
        	}
        }
        return dto;
    }
   
}
