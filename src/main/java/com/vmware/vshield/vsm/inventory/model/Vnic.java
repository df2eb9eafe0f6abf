package com.vmware.vshield.vsm.inventory.model;

import java.util.Set;

/**
 * VNIC learned about from a projected ManagedEntity
 */
public interface Vnic extends ManagedEntity {
	public String getDeviceKey();

	public String getLabel();

	public String getVnicUuid();

	public String getMacAddress();

    /**
     * A set, so one vnic may report several addresses. getPublishedIpAddress can differ and is
     * empty when spoof guard is disabled.
     */
    public Set<String> getIpAddress();
	
	public String getPortgroupId();
	public String getPortKey();
	
	public boolean isSpoofguardEnabled();

	/**
	 * Returns IPs published to NSX controller for this VM. Could be dynamic/static binding.
	 * Empty return if VM spoof guard is disabled since no IPs are published for that VM and vnics.
	 * 
	 * @return Set of IPAddress
	 */
	public Set<String> getPublishedIpAddress();	
}
