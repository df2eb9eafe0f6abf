/*
 * Service contract for the DHCP starvation whitelist that the facade calls, working on model
 * objects; single-entry lookups also return a whole list holder, and deletes take a forceall flag.
 */
package com.vmware.vshield.vsm.messaging.hostevents.service;

import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelist;

import org.springframework.stereotype.Component;

@Component
public interface DhcpStarvWhitelistService {
	DhcpStarvWhitelist setWhitelistEntries(DhcpStarvWhitelist list);
	DhcpStarvWhitelist getAllWhitelistEntries();
	DhcpStarvWhitelist getWhitelistEntryById(String id);
	DhcpStarvWhitelist getWhitelistEntriesByVm(String moid);
	void deleteWhitelistEntry(String id, boolean forceall);
	void deleteWhitelistEntriesByVm(String moid, boolean forceall);
}
