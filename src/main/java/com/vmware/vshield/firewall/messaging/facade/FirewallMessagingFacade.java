/*
 * Remote-callable contract for inspecting the distributed firewall on hosts. Callers first list
 * protected hosts, then fetch filters, rules, address sets, statistics, flows and SpoofGuard data
 * per host and filter as raw text. It also runs host commands and vsipioctl queries described by
 * DTOs.
 */
package com.vmware.vshield.firewall.messaging.facade;

import com.vmware.vshield.firewall.dto.centralizedCli.HostCmdDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VsipioctlDto;
import com.vmware.vshield.firewall.install.dto.HostInformationDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallMessagingFacade {

    List<HostInformationDto> getProtectedHosts(String scopeId);

    String getAllFilters(String hostId);

    String getFilterConfiguration(String hostId);

    /**
     * In the implementation a null filter id leaves out the -f selector, so the query is not
     * narrowed to one filter.
     */
    String getAllRules(String hostId, String filterId);

    String getSpoofGuardInfo(String hostId, String filterId);

    String getAddrSets(String hostId, String filterId, String addrSet);

    String getStats(String hostId, String filterId);

    String getFilterStats(String hostId, String filterId);

    String getFlows(String hostId, String filterId);
    
	// Centralized CLI
	String runHostCommand(HostCmdDto hostCmdDto);
	
	String getDiscoveredIPs(VsipioctlDto vsipioctlDto);
	
    String getDLBInfo(VsipioctlDto vsipioctlDto);
}
