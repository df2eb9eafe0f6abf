/*
 * Remote interface through which a Flex client reads, replaces and deletes DHCP starvation
 * whitelist entries, addressed by entry id or by VM moid, with results carried in a single DTO.
 */
package com.vmware.vshield.vsm.messaging.hostevents.facade;

import com.vmware.vshield.vsm.messaging.hostevents.dto.DhcpStarvWhitelistDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface DhcpStarvWhitelistFacade {
	DhcpStarvWhitelistDto setWhitelistEntries(DhcpStarvWhitelistDto list);
	DhcpStarvWhitelistDto getAllWhitelistEntries();
	DhcpStarvWhitelistDto getWhitelistEntryById(String id);
	DhcpStarvWhitelistDto getWhitelistEntriesByVm(String moid);
	void deleteWhitelistEntry(String id, boolean forceall);
	void deleteWhitelistEntriesByVm(String moid, boolean forceall);
}
