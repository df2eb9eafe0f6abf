/*
 * Declares the configuration operations that remote clients call through Spring Flex remoting. The
 * interface covers vCenter connection, DNS, date and time, logon banner, backoff and tunnel port
 * settings. It passes DTOs rather than stored model objects.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vcbackoffconfig.dto.VcBackOffConfigDto;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vsmconfig.dto.DateTimeDto;
import com.vmware.vshield.vsm.vsmconfig.dto.DnsServersDto;
import com.vmware.vshield.vsm.vsmconfig.dto.NsxUIConfigDto;
import com.vmware.vshield.vsm.vsmconfig.dto.VsmConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface VsmConfigFacade {

    void setVcConfig(VcConfigDto vcConfigDto);

    VcConfigDto getVcConfig();

    /**
     * Takes a DTO here, whereas the service layer takes the DnsServers model.
     */
    void setDnsServers(DnsServersDto dnsSettingsDto);

    DnsServersDto getDnsServers();
    
    DateTimeDto getDateTimeInfo();
    
    void setDateTimeInfo(DateTimeDto DateTimeDto);
    
    void persistPlugindownloadInfoHelper(VcConfigDto vcDto);

    void setLogonBanner(String logonBanner);
    String getLogonBanner();

    String getVcUuid();
    
    boolean getVcConfigurationStatus();
    /**
     * Takes an IP address and reports the result of the connectivity check as a boolean.
     */
    boolean checkVcenterConnectivityAndUpdate(String ip);
    
    VsmConfigDto getVsmConfig();

    NsxUIConfigDto getNSXConfig();
    
    void setBackoffConfig(VcBackOffConfigDto dto);
    
    void setVCTunnelPort(int vcEventsPort);
    int getVCTunnelPort();
    
}
