/*
 * Write-side inventory calls: mark VMs as service VMs and portgroups as system portgroups, and set
 * a vnic's published IPs and spoof-guard flag.
 */
package com.vmware.vshield.vsm.inventory.service;

import java.util.Set;

public interface InventoryMgmtService {

	public boolean setServiceVm(String vmId, boolean isServiceVm);

	public boolean setSystemDvpg(String dvpgId, boolean isSystemDvpg);
	
	public void setPublishedIpAddress(String vnicId, Set<String> newIpAddressSet);
	public void setSpoofGuardEnabled(String vnicId, boolean enabled);
	
}
