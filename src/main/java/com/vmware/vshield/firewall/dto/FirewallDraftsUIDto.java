/*
 * Wraps a list of UI draft DTOs. The only constructor stores the given list reference, which may
 * be null, and the setter replaces it the same way.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;
import java.util.List;

public class FirewallDraftsUIDto implements Serializable{

	private static final long serialVersionUID = 1L;

	List<FirewallDraftUIDto>  firewallDrafts;
	
	public FirewallDraftsUIDto(List<FirewallDraftUIDto> firewallDrafts){
		this.firewallDrafts = firewallDrafts;
	}

	public List<FirewallDraftUIDto> getFirewallDrafts() {
		return firewallDrafts;
	}

	public void setFirewallDrafts(List<FirewallDraftUIDto> firewallDrafts) {
		this.firewallDrafts = firewallDrafts;
	}
	
}
