package com.vmware.vshield.vsm.inventory.model;

import java.util.Collection;

public interface VirtualMachine extends ManagedEntity {
	String getHostId();

    String getGuestHostName();
	
	/**
	 * BIOS UUID. getInstanceUuid is a separate identifier, and InventoryService looks VMs up by
	 * each one through different methods.
	 */
	String getUuid();

	String getInstanceUuid();

	String getResourcePoolId();

	String getVmPathName();

	String getVmTypeString();
	
	boolean isTemplate();
	
	String getConfigPathAtHost();
	
	public Collection<Vnic> getVnics();

	/**
	 * Gets if virtual machine is in powered on state.
	 */
	public boolean isPoweredOn();
	
	/**
	 * Gets virtual machine tools running status.
	 * @return Tools status values are toolsNotInstalled, toolsNotRunning, toolsOk, toolsOld
	 */
	public String getToolsRunningStatus();
	
	/**
	 * Gets Data Stores for a Virtual Machine
	 */
	public Collection<String> getDataStoreIds();
	
	public String getGuestFullName();
	
	int getRole();
}
