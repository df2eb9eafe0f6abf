/*
 * Declares the internal service behind the configuration facade. Some methods work on stored
 * models such as VcConfig and DnsServers instead of DTOs.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vsmconfig.dto.DateTimeDto;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;

public interface VsmConfigService {

    void setVcInfo(VcConfigDto vcInfo);

    VcConfig getVcInfo();

    /**
     * The flag marks the vCenter user name as an Active Directory group.
     */
    void handleUserRoleAssignment(String vcUser, boolean isAdGroup);

    void persistPlugindownloadInfo(VcConfigDto vcDto);
    String getPlugindownloadInfo();

    /**
     * Reports whether the named user counts as local.
     */
    boolean isLocalUser(String userName);

    void setDnsServers(DnsServers dnsSettings);

    DnsServers getDnsServers();

    void setDateTimeInfo(DateTimeDto dto);
    DateTimeDto getDateTimeInfo();

    void setLogonBanner(String logonBanner);
    String getLogonBanner();

    String getVcUuid();

    String getVsmVersion();

    /**
     * The tunnel port is set and read as a plain int.
     */
    void setVCTunnelPort(int vcEventsPort);
    
    int getVCTunnelPort();

    boolean checkVcenterConnectivityAndUpdate(String ip);
}
