/*
 * Declares the host operations used by the rest of the program: VIB install and uninstall, reboot,
 * advanced options, virtual NIC and standard switch set-up, netstack gateway, raw SOAP and command
 * execution, firewall rule sets, agent VM datastore and maintenance mode. Methods that change host
 * state mostly declare VcOperationFailedException. Queries that answer with a boolean or String,
 * such as the existence checks, declare no checked exception.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.dvs.HostMemberSelection;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;

import java.util.Map;

/**
 * 
 * The host interface
 */
public interface HostSystemVcOperations extends VcOperations {

	/**
	 * Fields of an interface are implicitly public, static and final, so these three action
	 * strings are constants shared by every implementation.
	 */
	public final String VIRTUAL_MACHINE_START_ACTION = "powerOn";
	public final String VIRTUAL_MACHINE_NO_START_STOP_ACTION = "none";
	public final String VIRTUAL_MACHINE_DEFAULT_START_STOP_ACTION = "systemDefault";

	/**
	 * VIB management API
	 */
	public void installV2(String[] metaUrls, String[] bundleUrl, String[] vibUrls,
			PatchManager.PatchManagerOperationSpec spec) throws VcOperationFailedException;

	/**
	 * VIB management API
	 */
	public void uninstall(String[] bulletinIds, PatchManager.PatchManagerOperationSpec spec)
			throws VcOperationFailedException;

    /**
     * The force flag is passed through, and the only declared failure is
     * VcOperationFailedException.
     */
    public void reboot(boolean force)
            throws VcOperationFailedException;

    /**
     * group: advanced settings
     */
    public void updateOptionValues(final OptionValue[] options)
            throws VcOperationFailedException;

    /**
     * Group: virtual nic
     */
    public String addVirtualNic(String portgroup, VirtualNic.Specification spec)
            throws VcOperationFailedException;

    /**
     * Group: virtual nic
     */
    public void removeVirtualNic(String device)
            throws VcOperationFailedException;

    /**
     * Group: virtual nic
     */
    public void updateVirtualNic(String device, String portgroup, VirtualNic.Specification spec)
            throws VcOperationFailedException;

    /**
     * Returns a boolean outcome instead of declaring VcOperationFailedException as the other
     * network changes do.
     */
    public boolean updateHostNetstackGateway(String netstack, String gateway);

    public HostMemberSelection getHostMemberSelection(String dvSwitchUuid);

    /**
     * Looks up by device id, the same key that removeVirtualNic and updateVirtualNic take.
     */
    public String getVirtualNicIpAddress(String deviceId) throws VcOperationFailedException;

    /**
     * Takes SOAP arguments and an API version string and returns the library's SoapResult
     * unchanged in type.
     */
    public ManagedMethodExecuter.SoapResult executeSoap(ManagedMethodExecuter.SoapArgument[] args, String apiVersion);

    /**
     * Arguments are passed as a name-to-value map, and the output comes back as one String.
     */
    public String executeCommand(String namespace, String command, Map<String, String> arguments);

    public void configureAutoStartPowerOn(String vmId);

    public void addVirtualSwitch(String vswitchName, VirtualSwitch.Specification spec)
            throws VcOperationFailedException;

    public void addPortGroup(PortGroup.Specification spec) throws VcOperationFailedException;

    /**
     * Returns a boolean without a checked exception, so it can be called before addVirtualSwitch.
     */
    public boolean doesVswitchExists(String vswitchName);

    /**
     * Returns a boolean without a checked exception, so it can be called before addPortGroup.
     */
    public boolean doesPortgroupExists(String portgroupName);

    public String getVswitchForPortGroup(String portgroupName);

    public boolean portgroupHasVnic(String portgroupName);

    public void enableFirewallRuleSet(String ruleSetId);

    public AboutInfo getProductInfo();

    /**
     * The override flag is passed alongside the datastore name.
     */
    public void configureAgentVmDatastore(String datastoreName, boolean overrideDatastore)
            throws VcOperationFailedException;

    public VirtualNic[] getVirtualNics() throws VcOperationFailedException;

    /**
     * Overloaded below with an int timeout. This form takes only the enable flag.
     */
    public void configureMaintenanceMode(boolean enable) throws VcOperationFailedException;

    public void configureMaintenanceMode(boolean enable, int timeout)
            throws VcOperationFailedException;

    /**
     * Returns a boolean and declares no checked exception, unlike both configureMaintenanceMode
     * forms.
     */
    public boolean isInMaintenanceMode();
}
