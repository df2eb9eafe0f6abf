/*
 * Extends Network with getters for VLAN id, switch id, uplink flag, portgroup key and uplink
 * teaming policy.
 */
package com.vmware.vshield.vsm.inventory.model;

/**
 * A DistributedVirtualPortgroup.
 */
public interface DistributedVirtualPortgroup extends Network {
	public int getVlanId();

	public String getDvsId();
	
	public boolean isUplinkPortgroup();

	public String getPortgroupKey();
	
	public String getUplinkTeamingPolicy();
	
}
