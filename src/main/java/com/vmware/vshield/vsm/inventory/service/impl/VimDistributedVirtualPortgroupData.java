/*
 * Accessors a portgroup merge reads its VLAN, switch, key and teaming values from.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

public interface VimDistributedVirtualPortgroupData extends VimNetworkData {
	int getVlanId();
	String getDvsId();
	String getPortgroupKey();
	String getUplinkTeamingPolicy();
}
