/*
 * Declares the VM operations: power state checks and changes, guest reboot and shutdown, identity
 * and version reads, device and config reads, reconfiguration, renaming, extra config variables,
 * snapshot removal and an agent VM info read. None of the methods declares a checked exception.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

public interface VirtualMachineOperations extends VcOperations {
    /**
     * Check if a vim VirtualMachine is powered on.
     */
    public boolean isPoweredOn();

    public void powerOff();

    /**
     * Takes the id of the host to power on against.
     */
    public void powerOn(final String hostId);

    public void rebootGuest();

    public void shutdownGuest();

    public String getUuid();

    public String getBuildNumber();

    public String getVmVersion();

    public VirtualDevice[] getDevices();

    public void configure(ConfigSpec configSpec);

    /**
     * Returns the library Task for the caller to follow, where configure returns nothing.
     */
    public Task configureAsync(ConfigSpec configSpec);

    public void setExtraConfigVariable(String key, String value);

    public void rename(String newName);

    public ConfigInfo getConfig();

    public void invokeFSR();
    
    public String getVmName();

	/**
	 * Maps a local store path to a config path as seen at the host.
	 */
	public String getConfigPathAtHost(String localStorePath);
	
	/**
	 * Marked deprecated, so callers get a compiler warning.
	 */
	@Deprecated
	public EsxAgentConfigManager.AgentVmInfo getAgentVmInfo();

	public void removeAllSnapshots();

}
