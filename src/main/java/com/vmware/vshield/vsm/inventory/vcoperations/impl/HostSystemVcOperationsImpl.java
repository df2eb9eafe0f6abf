/*
 * Drives one ESXi host through its vCenter connection: patch installs and removals, reboots,
 * maintenance mode, auto-start, advanced options, standard-switch networking, netstack gateways,
 * firewall rulesets, the agent VM datastore and esxcli calls. Each method re-reads the host
 * reference from the base class, takes the moref of the manager it needs from the host's config
 * manager (patch, network, option, auto-start, firewall, agent) and builds a stub for it on the
 * shared VimClient. Long-running calls return a task moref that is handed to VCUtils.waitForTask.
 * The vNIC and port group adds also subscribe a handler on the VIM data change channel until the
 * inventory reflects the change. Most VIM faults are rethrown as VcOperationFailedException.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.ph.common.StringUtil;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ConfigSpecOperation;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.dvs.HostMemberSelection;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.AutoStartManager;
import com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo;
import com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting;
import com.vmware.vim.binding.vim.host.AutoStartManager.SystemDefaults;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.EsxAgentHostManager;
import com.vmware.vim.binding.vim.host.FirewallSystem;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkConfig.NetStackSpec;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager.MoInstance;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapArgument;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapResult;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimClusterComputeResource;
import com.vmware.vshield.vsm.inventory.vcoperations.ClusterComputeResourceVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.VcTaskFailureException;
import com.vmware.vshield.vsm.inventory.vcoperations.handlers.AddPortgroupHandler;
import com.vmware.vshield.vsm.inventory.vcoperations.handlers.AddVNicHandler;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Inherits vcConnection and getEntityRef from BaseVcOperationsImpl, and the constructor hands both
 * to it. No per-call state is kept here, so each method reads fresh host properties through the
 * stubs.
 */
public class HostSystemVcOperationsImpl extends BaseVcOperationsImpl implements
		HostSystemVcOperations {
	private static final Logger logger = Logger.getLogger();

	/**
	 * Root of every esxcli managed type and method name built by executeCommand, which appends the
	 * namespace and command after it with dots.
	 */
	private static final String esxcliPrefix = "vim.EsxCLI";

	/**
	 * Fixed SOAP version used by executeCommand. executeSoap builds its version from the caller's
	 * apiVersion instead.
	 */
	private static final String esxcliVersionUri = "urn:vim25/5.0";

	/**
	 * Timeout in seconds given to enterMaintenanceMode by reboot and by the one-argument
	 * configureMaintenanceMode, which also uses it for exitMaintenanceMode.
	 */
	private static final int EnterMaintenanceModeTimeoutInSec = 180;

    public HostSystemVcOperationsImpl(VcConnection vcConnection,
                                      HostSystem hostSystemRef) {
        super(vcConnection, hostSystemRef);
    }

    @Override
    public void installV2(String[] metaUrls, String[] bundleUrls, String[] vibUrls, PatchManager.PatchManagerOperationSpec spec)
            throws VcOperationFailedException {
        // The patch manager is resolved per call from the host's config manager, so a stale stub
        // is never reused between installs.
        HostSystem ref = (HostSystem) getEntityRef();
        ManagedObjectReference patchMgrRef = ref.getConfigManager().getPatchManager();
        PatchManager patchManager = vcConnection.getVimClient().createStub(
                PatchManager.class, patchMgrRef);

        try {
            // InstallV2 only starts the install and returns a task moref. The following
            // waitForTask is what makes this method return after the install, and its
            // VcTaskFailureException becomes the last catch below.
            ManagedObjectReference taskRef = patchManager.InstallV2(metaUrls, bundleUrls, vibUrls, spec);
            VCUtils.waitForTask(taskRef, vcConnection);
        } catch (PlatformConfigFault e) {
            throw new VcOperationFailedException("Platform error.", e);
        } catch (RequestCanceled e) {
            throw new VcOperationFailedException("VIB install was cancelled.", e);
        } catch (InvalidState e) {
            throw new VcOperationFailedException("Host doesn't support VIB install.", e);
        } catch (TaskInProgress e) {
            // TaskInProgress means the host's patch manager is busy with another operation, so the
            // caller is told to retry later.
            throw new VcOperationFailedException("There is already another installation in progress.  Try again later.");
        } catch (VcTaskFailureException e) {
            throw new VcOperationFailedException("Failed to complete task on vCenter.", e);
        }
    }

    @Override
    public void uninstall(String[] bulletinIds, PatchManager.PatchManagerOperationSpec spec)
            throws VcOperationFailedException {
        HostSystem ref = (HostSystem) getEntityRef();
        ManagedObjectReference patchMgrRef = ref.getConfigManager().getPatchManager();
        PatchManager patchManager = vcConnection.getVimClient().createStub(
                PatchManager.class, patchMgrRef);

        try {
            // Same flow as installV2: start the Uninstall task, then wait on its moref. Faults map
            // to the same messages, with InvalidState reworded for uninstall.
            ManagedObjectReference taskRef = patchManager.Uninstall(bulletinIds, spec);
            VCUtils.waitForTask(taskRef, vcConnection);
        } catch (PlatformConfigFault e) {
            throw new VcOperationFailedException("Platform error.", e);
        } catch (InvalidState e) {
            throw new VcOperationFailedException("Host doesn't support VIB uninstall.", e);
        } catch (TaskInProgress e) {
            throw new VcOperationFailedException("There is already another installation in progress.  Try again later.");
        } catch (VcTaskFailureException e) {
            throw new VcOperationFailedException("Failed to complete task on vCenter.", e);
        }

    }

	@Override
	public void reboot(boolean enterMaintainanceMode)
			throws VcOperationFailedException {
		try {
			HostSystem ref = (HostSystem) getEntityRef();
	        // The host is put into maintenance mode before rebooting unless it is already there.
	        // Enter is called with a 180-second timeout, false as its second argument and no
	        // maintenance spec, and its task is waited on before the reboot starts.
	        boolean flag = ref.getRuntime().isInMaintenanceMode();
	        if (!flag) {ManagedObjectReference taskRef = ref.enterMaintenanceMode(HostSystemVcOperationsImpl.EnterMaintenanceModeTimeoutInSec, false, null);
	        						VCUtils.waitForTask(taskRef, vcConnection);}
	        // reboot(false) asks for a non-forced reboot, and the wait makes this method return
	        // only when vCenter reports the reboot task done.
	        ManagedObjectReference taskRef = ref.reboot(false);
	        VCUtils.waitForTask(taskRef, vcConnection);
		} catch (VimFault e) {
			throw new VcOperationFailedException(e.getMessage(), e);
		} catch (VcTaskFailureException e) {
			throw new VcOperationFailedException(e.getMessage(), e);
		}
	}

	@Override
	public void updateOptionValues(OptionValue[] optVal) throws VcOperationFailedException {
		HostSystem ref = (HostSystem) getEntityRef();
		ManagedObjectReference optMgrRef = ref.getConfigManager()
		.getAdvancedOption();
		// Hosts whose config manager exposes no advanced option manager are skipped with only a
		// debug log, so callers get no error and the values stay unchanged.
		if (optMgrRef == null) {
			logger.debug("Returning as AdvancedOption is not available");
			return;
		}

		OptionManager mgr = vcConnection.getVimClient().createStub(OptionManager.class, optMgrRef);

		try {
			// All values go in one updateValues call. An unknown option key raises InvalidName,
			// which is wrapped with the fault's message.
			mgr.updateValues(optVal);
		} catch (InvalidName e) {
			throw new VcOperationFailedException(e.getMessage(), e);
		}
	}

	@Override
	public void configureAutoStartPowerOn(String vmId) {
		logger.debug("About to configure VM Startup Options for vmId '{}'", vmId);
		// Builds the VM's moref from its id so it can be used as the key of the auto-start entry.
		ManagedObjectReference vmMoref = VCUtils.prepareMor(VimObjectTypeBinding.VIRTUAL_MACHINE, vmId);

		HostSystem ref = (HostSystem) getEntityRef();

		ManagedObjectReference autoStartMgrRef = ref.getConfigManager().getAutoStartManager();
		AutoStartManager autoStartMgr = vcConnection.getVimClient().createStub(AutoStartManager.class, autoStartMgrRef);

		// The current auto-start config is fetched first and edited, so fields not touched here,
		// such as the defaults when HA is on, go back to the host as they were.
		AutoStartManager.Config mgrConfig = autoStartMgr.getConfig();

		// The power info is replaced by a one-element array for this VM with start action powerOn,
		// which gives start order 1 in createAutoPowerInfo. A null stop action becomes
		// systemDefault.
		mgrConfig.setPowerInfo(createAutoPowerInfo(vmMoref, "powerOn", null));
		// The host-wide auto-start default is switched on only when the parent cluster reports HA
		// disabled. With HA on, or an unknown cluster, only the per-VM entry is sent.
		if (isVsphereHaDisabled(vmId, ref)) {
			SystemDefaults mgrDefaults = mgrConfig.getDefaults();
			mgrDefaults.setEnabled(true);
		}
		// One reconfigure call sends the edited config, with both the power info and any defaults
		// change.
		autoStartMgr.reconfigure(mgrConfig);
	}

    private boolean isVsphereHaDisabled(String vmId, HostSystem ref) {
        // The host's parent moref value is taken as the cluster id. Without it there is no cluster
        // to query, so false is returned and the caller leaves the defaults alone.
        if (ref.getParent() == null || StringUtil.isEmptyOrNull(ref.getParent().getValue())) {
            logger.warn("Unable to update host auto start settings hosting vm {} as could not find parent cluster resource pool id", vmId);
            return false;
        }
        // Wraps the parent id in a cluster model object to reach its vCenter operations, then
        // reads the extended cluster configuration from it.
        ClusterComputeResource clusterComputeResource = new VimClusterComputeResource(ref.getParent().getValue());
        ClusterComputeResourceVcOperations clusterComputeResourceVcOperations = (ClusterComputeResourceVcOperations) clusterComputeResource.getVcOperations(vcConnection);
        ConfigInfoEx clusterConfigEx = (ConfigInfoEx) clusterComputeResourceVcOperations.getConfigurationEx();
        // A missing cluster config is treated the same as HA enabled: the result is false, so
        // auto-start defaults are not changed.
        if (clusterConfigEx == null) {
            logger.info("Skip updating auto start settings for host hosting vm {} as vSphere HA is enabled ", vmId);
            return false;
        }
        // The DAS config's enabled flag is the HA switch. Only an explicit false makes this method
        // return true.
        if (clusterConfigEx.getDasConfig().getEnabled()) {
            logger.info("Skip updating auto start settings for host hosting vm {} as vSphere HA is enabled ", vmId);
            return false;
        } else {
            return true;
        }
    }

	private AutoPowerInfo[] createAutoPowerInfo(ManagedObjectReference vmMor,
			String startAction, String stopAction) {
		// The start order defaults to 1, the first slot. The action "none" gets -1, which takes
		// the VM out of the ordered start list. Example: "powerOn" gives order 1, "none" gives
		// order -1.
		int startOrder = 1;

		if (startAction.equals("none")) {
			startOrder = -1;
		}

		AutoPowerInfo powerInfo = new com.vmware.vim.binding.impl.vim.host.AutoStartManager_Impl.AutoPowerInfoImpl();
		powerInfo.setKey(vmMor);
		powerInfo.setStartAction(startAction);
		// A delay of -1 for start and stop, together with the systemDefault heartbeat setting,
		// leaves timing to the host-wide auto-start defaults.
		powerInfo.setStartDelay(-1);
		powerInfo.setStartOrder(startOrder);
		powerInfo.setStopAction(stopAction != null ? stopAction : "systemDefault");
		powerInfo.setStopDelay(-1);
		powerInfo.setWaitForHeartbeat(WaitHeartbeatSetting.systemDefault);

		return new AutoPowerInfo[] { powerInfo };
	}

	@Override
	public String addVirtualNic(String portgroup, VirtualNic.Specification nic) throws VcOperationFailedException {
		try {
			HostSystem ref = (HostSystem) getEntityRef();
			ManagedObjectReference networkSysMoRef = ref.getConfigManager()
			.getNetworkSystem();
			NetworkSystem nwSystem = vcConnection.getVimClient().createStub(
					NetworkSystem.class, networkSysMoRef);
			// addVirtualNic returns the new device key, which both the sync handler and the caller
			// use to identify the vmknic.
			String deviceKey = nwSystem.addVirtualNic(portgroup, nic);
			// The handler is keyed on the host moref value and the device key, so it matches only
			// data change notifications for this new vNIC on this host.
			AddVNicHandler handler = new AddVNicHandler(getEntityRef()._getRef().getValue(), deviceKey);
			DCNChannelUtil.getVimDataChangeChannel().subscribe(handler);
	        // The subscribe comes after the add call and the unsubscribe is in finally, so the
	        // handler is removed even if waiting throws. The wait's boolean is only logged, and
	        // the device key is returned either way.
	        try{
	                //Verifying the update is completed in MO
	                boolean result = handler.waitForCompletion();
	                Logger.getLogger().debug("The addVirtualNic operation synchronization happened successfully :: {}",result);
	        } finally {
	                //unsubscribing from listening the dcn updates
	                DCNChannelUtil.getVimDataChangeChannel().unsubscribe(handler);
	        }
			return deviceKey;
		} catch (MethodFault methodFault) {
			throw new VcOperationFailedException(methodFault.getMessage(), methodFault);
		}
	}

	@Override
	public void addVirtualSwitch(String switchName,
			VirtualSwitch.Specification switchSpecification)
			throws VcOperationFailedException {
		try {
			HostSystem ref = (HostSystem) getEntityRef();
			ManagedObjectReference networkSysMoRef = ref.getConfigManager()
			.getNetworkSystem();
			NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class,
					networkSysMoRef);
			// Creates the standard vSwitch in one call with no sync wait, unlike addPortGroup. A
			// MethodFault such as a duplicate name is wrapped with its message.
			nwSystem.addVirtualSwitch(switchName, switchSpecification);
		} catch (MethodFault methodFault) {
			throw new VcOperationFailedException(methodFault.getMessage(), methodFault);
		}
	}

	@Override
	public void addPortGroup(
			com.vmware.vim.binding.vim.host.PortGroup.Specification portGroupSpecification)
 throws VcOperationFailedException {
		try {
			HostSystem ref = (HostSystem) getEntityRef();
			ManagedObjectReference networkSysMoRef = ref.getConfigManager().getNetworkSystem();
			NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class, networkSysMoRef);
			// The port group is created first. The handler below is keyed by host moref value and
			// port group name so the wait can match the inventory update.
			nwSystem.addPortGroup(portGroupSpecification);

	        //Handler that waits for the new portgroup to appear in the inventory
			AddPortgroupHandler handler = new AddPortgroupHandler(getEntityRef()._getRef().getValue(), portGroupSpecification.getName());
			//subscribing to the channel to listen for the dcn updates
			DCNChannelUtil.getVimDataChangeChannel().subscribe(handler);

	        // The wait result is only logged. finally makes sure the handler leaves the channel
	        // whether or not the wait completes normally.
	        try{
	                //Verifying the update is completed in MO
	                boolean result = handler.waitForCompletion();
	                logger.info("The  addPortGroup operation synchronization happened successfully :: {}, result {}", portGroupSpecification.getName(), result);

	        } finally {
	                //unsubscribing from listening the dcn updates
	                DCNChannelUtil.getVimDataChangeChannel().unsubscribe(handler);
	        }
		} catch (MethodFault methodFault) {
			throw new VcOperationFailedException(methodFault.getMessage(), methodFault);
		}
	}

	@Override
	public boolean doesVswitchExists(String switchName) {
		HostSystem ref = (HostSystem) getEntityRef();
		ManagedObjectReference networkSysMoRef = ref.getConfigManager()
		.getNetworkSystem();
		NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class,
				networkSysMoRef);
		// Reads the vSwitch list from the live network config each call. A host with no vSwitches
		// returns a null array, which means false.
		VirtualSwitch.Config[] vSwitchConfigs = nwSystem.getNetworkConfig()
		.getVswitch();
		if (vSwitchConfigs == null) {
			return false;
		}
		for (VirtualSwitch.Config vSwitchConfig : vSwitchConfigs) {
			// The match is exact and case-sensitive on the switch name. The loop stops at the
			// first hit.
			if (vSwitchConfig.getName().equals(switchName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean doesPortgroupExists(String portgroupName) {
		HostSystem ref = (HostSystem) getEntityRef();
		ManagedObjectReference networkSysMoRef = ref.getConfigManager()
		.getNetworkSystem();
		NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class,
				networkSysMoRef);
		PortGroup.Config[] portgroupConfigs = nwSystem.getNetworkConfig()
		.getPortgroup();
		if (portgroupConfigs == null) {
			return false;
		}
		for (PortGroup.Config potgroupConfig : portgroupConfigs) {
			// Port groups are matched by exact spec name. A null port group array on the host
			// means false.
			if (potgroupConfig.getSpec().getName().equals(portgroupName)) {
				return true;
			}
		}
		return false;
	}

    @Override
    public String getVswitchForPortGroup(String portgroupName) {
        HostSystem ref = (HostSystem) getEntityRef();
        ManagedObjectReference networkSysMoRef = ref.getConfigManager()
                .getNetworkSystem();
        NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class,
                networkSysMoRef);
        PortGroup.Config[] portgroupConfigs = nwSystem.getNetworkConfig()
                .getPortgroup();
        // Returns the vSwitch of the first port group with that exact name. With no port groups or
        // no match, the result is null after an info log.
        if (portgroupConfigs != null) {
            for (PortGroup.Config potgroupConfig : portgroupConfigs) {
                if (potgroupConfig.getSpec().getName().equals(portgroupName)) {
                    return potgroupConfig.getSpec().getVswitchName();
                }
            }
        }
        logger.info("No vSwitch found for portgroup {}", portgroupName);
        return null;
    }

	@Override
	public boolean portgroupHasVnic(String portgroupName) {
		HostSystem ref = (HostSystem) getEntityRef();
		ManagedObjectReference networkSysMoRef = ref.getConfigManager()
		.getNetworkSystem();
		NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class,
				networkSysMoRef);
		// Uses runtime network info rather than network config, because vNIC records there carry
		// their port group name.
		VirtualNic[] vnics = nwSystem.getNetworkInfo().getVnic();
		if (vnics == null) {
			return false;
		}
		for (VirtualNic vnic : vnics) {
			// True as soon as any vNIC sits on the named port group. The comparison is exact and
			// case-sensitive.
			if (vnic.getPortgroup().equals(portgroupName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void removeVirtualNic(String device) throws VcOperationFailedException {
		try {
			HostSystem ref = (HostSystem) getEntityRef();
			ManagedObjectReference networkSysMoRef = ref.getConfigManager()
			.getNetworkSystem();
			NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class,
					networkSysMoRef);
			// Removing a device that is already gone raises NotFound, which is only logged, so
			// repeated removals succeed quietly. Other faults are rethrown.
			nwSystem.removeVirtualNic(device);
		} catch (NotFound e) {
		    logger.info("Could not find the virtual NIC with deviceId {}", device);
		} catch (MethodFault e) {
			throw new VcOperationFailedException(e.getMessage(), e.getCause());
		}
	}

	@Override
	public void updateVirtualNic(String deviceId, String portgroup,
			com.vmware.vim.binding.vim.host.VirtualNic.Specification spec) throws VcOperationFailedException {
		try {
			HostSystem ref = (HostSystem) getEntityRef();
			ManagedObjectReference networkSysMoRef = ref.getConfigManager().getNetworkSystem();
			NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class, networkSysMoRef);
			// Builds a vNIC config entry with the change operation "edit" for the given device,
			// port group and spec.
			VirtualNic.Config editConfig = new com.vmware.vim.binding.impl.vim.host.VirtualNicImpl.ConfigImpl();
			editConfig.setChangeOperation("edit");
			editConfig.setDevice(deviceId);
			editConfig.setPortgroup(portgroup);
			editConfig.setSpec(spec);
			NetworkConfig networkConfig = new com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl();
			networkConfig.setVnic(new VirtualNic.Config[] { editConfig });
			// The NetworkConfig holds only this one vNIC entry. Mode "modify" merges it into the
			// host's existing network config instead of replacing the whole config.
			nwSystem.updateNetworkConfig(networkConfig, "modify");
		} catch (MethodFault methodFault) {
			throw new VcOperationFailedException(methodFault.getMessage(), methodFault);
		}
	}

    @Override
    public boolean updateHostNetstackGateway(String netstackInstanceName, String gatewayIp) {
        try {
            HostSystem ref = (HostSystem) getEntityRef();
            ManagedObjectReference networkSysMoRef = ref.getConfigManager().getNetworkSystem();
            NetworkSystem nwSystem = vcConnection.getVimClient().createStub(NetworkSystem.class, networkSysMoRef);
            // The current netstack specs are read so the matching entry can be edited in place and
            // sent back with its other settings unchanged.
            NetworkConfig currentConfig = nwSystem.getNetworkConfig();
            NetStackSpec[] netstacks = currentConfig.getNetStackSpec();
            for(NetStackSpec n : netstacks) {
                NetStackInstance netStackInstance = n.getNetStackInstance();
                // Java's && binds tighter than ||, so this reads as (name is non-null and equals
                // the argument) or (key is non-null and equals the argument). Either the
                // instance's name or its key can therefore identify it.
                if ((netStackInstance.getName() != null) &&
                        netStackInstance.getName().equals(netstackInstanceName) ||
                        (netStackInstance.getKey() != null) &&
                                netStackInstance.getKey().equals(netstackInstanceName)) {
                    // A netstack without route config gets an empty one first, so setting the
                    // gateway cannot dereference null.
                    if (netStackInstance.getIpRouteConfig() == null) {
                        netStackInstance.setIpRouteConfig(new com.vmware.vim.binding.impl.vim.host.IpRouteConfigImpl());
                    }
                    netStackInstance.getIpRouteConfig().setDefaultGateway(gatewayIp);
                    // Only the matched spec is sent, marked edit, inside a fresh NetworkConfig
                    // applied in modify mode. Other netstacks and the rest of the network config
                    // stay as they are.
                    n.setOperation(ConfigSpecOperation.edit.name());
                    NetworkConfig config = new com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl();
                    config.setNetStackSpec(new NetStackSpec[] { n });
                    nwSystem.updateNetworkConfig(config, ConfigChange.Mode.modify.name());
                    logger.info("Updated netstack instance {} on host {} with gateway IP.", netstackInstanceName, ref._getRef().getValue(), gatewayIp);
                    // Returns after the first match, so at most one netstack is updated even if
                    // several share the name or key.
                    return true;
                }
            }
            // False here means no netstack matched. False after the catch means the update call
            // raised a MethodFault, which is only logged.
            return false;
        } catch (MethodFault e) {
            logger.error("Unable to set gateway IP on netstack instance {}", e.getMessage());
        }
        return false;
    }

    @Override
	public HostMemberSelection getHostMemberSelection(String dvSwitchUuid) {
		HostSystem ref = (HostSystem) getEntityRef();
		// Builds a local host-membership object for the given DVS UUID with this host's moref. No
		// vCenter call is made.
		HostMemberSelection result = new com.vmware.vim.binding.impl.vim.dvs.HostMemberSelectionImpl();
		result.setHost(ref._getRef());
		result.setDvsUuid(dvSwitchUuid);
		return result;
	}

	@Override
	public String getVirtualNicIpAddress(String device) throws VcOperationFailedException {

		// ipAddress keeps its initial value unless a device matches, and that is how the check
		// below detects no match.
		String ipAddress = "";
		HostSystem ref = (HostSystem) getEntityRef();
		NetworkInfo networkInfo = ref.getConfig().getNetwork();
        VirtualNic[] virtualNics = networkInfo.getVnic();
		if ( virtualNics == null ) {
			throw new VcOperationFailedException(String.format("There are no virtual nics on the host [%s]", ref.getName()));
		}

		// The loop does not break, so if several vNICs had the same device name the last one's IP
		// would be returned.
		for ( VirtualNic virtualNic : virtualNics ) {
			if ( device.equals(virtualNic.getDevice()) ) {
				ipAddress = virtualNic.getSpec().getIp().getIpAddress();
			}
		}

		if ( "".equals(ipAddress) ) {
			throw new VcOperationFailedException(String.format("None of the virtual nic device names on the host [%s] matched with that of %s", ref.getName(), device));
		}

		return ipAddress;

	}

	@Override
	public VirtualNic[] getVirtualNics() throws VcOperationFailedException {
		HostSystem ref = (HostSystem) getEntityRef();
		// Unlike getVirtualNicIpAddress, missing host, config or network info are logged and give
		// null instead of an exception. Callers must handle null.
		if(ref == null) {
			logger.error("Cannot find host system ref.");
			return null;
		}

		ConfigInfo configInfo = ref.getConfig();
		if (configInfo == null) {
			logger.error("Config Info null for host {}", ref._getRef());
			return null;
		}

		NetworkInfo networkInfo = configInfo.getNetwork();
        if (networkInfo == null) {
            logger.error("Network Info null for host {}", ref._getRef());
            return null;
        }

		// Can also be null when the host reports no vNICs at all.
		return networkInfo.getVnic();

	}

	@Override
	public boolean isInMaintenanceMode() {
		HostSystem ref = (HostSystem) getEntityRef();

		// Reads the live runtime flag from the host on each call. No cached state is used.
		return ref.getRuntime().isInMaintenanceMode();
	}

	@Override
	public void configureMaintenanceMode(boolean enable) throws VcOperationFailedException {

	    try {

	        HostSystem ref = (HostSystem) getEntityRef();

            boolean currentState = ref.getRuntime().isInMaintenanceMode();
            // Asking for the state the host is already in does nothing, so the method is
            // idempotent and never starts a task that would fail.
            if ( currentState == enable ) {
                logger.info("Host {} is already in the required maintenance mode state: {}", ref._getRef().getValue(), currentState);
                return;
            }

            ManagedObjectReference taskRef = null;
            if ( enable ) {
                // Entering uses the class's 180-second timeout with false as the second argument
                // and no spec. Exiting reuses the same timeout.
                taskRef = ref.enterMaintenanceMode(EnterMaintenanceModeTimeoutInSec, false, null);
            } else {
                taskRef = ref.exitMaintenanceMode(EnterMaintenanceModeTimeoutInSec);
            }

            // Waits for the enter or exit task to finish. Any exception, including a task failure
            // or a VIM fault, is wrapped below with its message.
            VCUtils.waitForTask(taskRef, vcConnection);

        } catch (Exception e) {
	        throw new VcOperationFailedException(e.getMessage(), e);
        }
	}

    @Override
    public void configureMaintenanceMode(boolean enable, int maintenanceModeTimeout) throws VcOperationFailedException {

        try {

            HostSystem ref = (HostSystem) getEntityRef();

            // Same logic as the one-argument overload, but the caller's timeout in seconds is
            // passed to both enter and exit.
            boolean currentState = ref.getRuntime().isInMaintenanceMode();
            if ( currentState == enable ) {
                logger.info("Host {} is already in the required maintenance mode state: {}", ref._getRef().getValue(), currentState);
                return;
            }

            ManagedObjectReference taskRef = null;
            if ( enable ) {
                taskRef = ref.enterMaintenanceMode(maintenanceModeTimeout, false, null);
            } else {
                taskRef = ref.exitMaintenanceMode(maintenanceModeTimeout);
            }

            VCUtils.waitForTask(taskRef, vcConnection);

        } catch (Exception e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }
    }

    //Executes the esxcli network diag ping command on the host
    @Override
    public SoapResult executeSoap(SoapArgument[] args, String apiVersion) {

        try {
            HostSystem ref = (HostSystem) getEntityRef();

            // Finds the host's dynamic type manager so the esxcli network diag managed object can
            // be looked up by type substring.
            ManagedObjectReference dynamicTypeManagerRef = ref.retrieveDynamicTypeManager();
            DynamicTypeManager dynamicTypeManager = vcConnection.getVimClient().createStub(DynamicTypeManager.class, dynamicTypeManagerRef);
            DynamicTypeManager.MoFilterSpec moFilterSpec = new com.vmware.vim.binding.impl.vmodl.reflect.DynamicTypeManager_Impl.MoFilterSpecImpl();
            moFilterSpec.setTypeSubstr("vim.EsxCLI.network.diag");
            MoInstance[] moInstances = dynamicTypeManager.queryMoInstances(moFilterSpec);
            // With no matching instance the esxcli plugin is absent. The exception thrown here is
            // caught below and rewrapped.
            if ( null == moInstances || moInstances.length < 1 ) {
                throw new VcOperationFailedException("There is no available MoInstance.");
            }

            ManagedObjectReference managedMethodExecuterRef = ref.retrieveManagedMethodExecuter();
            ManagedMethodExecuter managedMethodExecuter = vcConnection.getVimClient().createStub(ManagedMethodExecuter.class, managedMethodExecuterRef);
            // Prefixes the caller's API version with the vim25 URN. For example apiVersion "6.5"
            // gives "urn:vim25/6.5".
            String version = new StringBuilder("urn:vim25/").append(apiVersion).toString();
            // The first matching instance is the target. The ping method name is fixed, and only
            // the arguments vary per call.
            SoapResult result = managedMethodExecuter.executeSoap(moInstances[0].getId(), version, "vim.EsxCLI.network.diag.ping", args);

            return result;
        } catch (Exception e) {

            throw new VcOperationFailedException(e.getMessage(), e.getCause());
        }
    }

    @Override
    public String executeCommand(String namespace, String command, Map<String, String> options) {

        HostSystem ref = (HostSystem) getEntityRef();

        ManagedObjectReference dynamicTypeManagerRef = ref.retrieveDynamicTypeManager();
        DynamicTypeManager dynamicTypeManager = vcConnection.getVimClient().createStub(DynamicTypeManager.class, dynamicTypeManagerRef);
		DynamicTypeManager.MoFilterSpec moFilterSpec = new com.vmware.vim.binding.impl.vmodl.reflect.DynamicTypeManager_Impl.MoFilterSpecImpl();
		// The type filter is the prefix plus the namespace. For example, namespace "a.b" gives the
		// filter "vim.EsxCLI.a.b".
		moFilterSpec.setTypeSubstr(new StringBuilder(esxcliPrefix).append(".").append(namespace).toString());
        MoInstance[] moInstances = dynamicTypeManager.queryMoInstances(moFilterSpec);
        // No instance for the namespace means the host lacks that esxcli plugin. The error is
        // logged and thrown with the host name.
        if ( null == moInstances || moInstances.length < 1 ) {
            String error = new StringBuilder("esxcli plugin for namespace ").
            		append(namespace).
            		append(" not found on host ").
            		append(ref.getName()).
            		toString();
            logger.error(error);
            throw new VcOperationFailedException(error);
        }

        ManagedObjectReference managedMethodExecuterRef = ref.retrieveManagedMethodExecuter();
        ManagedMethodExecuter managedMethodExecuter = vcConnection.getVimClient().createStub(ManagedMethodExecuter.class, managedMethodExecuterRef);
        // The full method name adds the command. For example, namespace "a.b" and command "c" give
        // "vim.EsxCLI.a.b.c", run on the first matching instance.
        String method = new StringBuilder(esxcliPrefix).append(".").append(namespace).append(".").append(command).toString();
        SoapArgument[] args = buildSoapArgs(options);
        SoapResult result = null;
        try {
            // The call always uses the fixed urn:vim25/5.0 version. Exceptions from the executer
            // are rethrown with the original exception's cause.
            result = managedMethodExecuter.executeSoap(moInstances[0].getId(), esxcliVersionUri, method, args);
         } catch (Exception e) {
		     throw new VcOperationFailedException(e.getMessage(), e.getCause());
        }

		// A result without a response carries a fault instead, and its fault detail becomes the
		// exception message.
		if (null == result.getResponse() ) {
			throw new VcOperationFailedException(result.getFault().getFaultDetail());
		}

		return result.getResponse();
    }

    /**
     * Turns each option entry into a SOAP argument whose value is an XML element named after the
     * key, with the value in CDATA. The options map must be non-null, an empty map gives an empty
     * array, and a null value is written as the text "null".
     */
    private SoapArgument[] buildSoapArgs(Map<String, String> options) {
        List<SoapArgument> soapArgs = new ArrayList<SoapArgument>();
        for (Entry<String, String> entry : options.entrySet()) {
            SoapArgument arg = new com.vmware.vim.binding.impl.vmodl.reflect.ManagedMethodExecuter_Impl.SoapArgumentImpl();
            String name = entry.getKey();
            // A "]]>" inside the value would close the CDATA section early, so it is split across two sections
            String value = new StringBuilder("<").
            				append(name).
            				append("><![CDATA[").
            				append(String.valueOf(entry.getValue()).replace("]]>", "]]]]><![CDATA[>")).
            				append("]]></").
            				append(name).
            				append(">").
            				toString();
            // Example: key "x" with value "1]]>2" gives name "x" and value
            // "<x><![CDATA[1]]]]><![CDATA[>2]]></x>".
            arg.setName(name);
            arg.setVal(value);
            soapArgs.add(arg);
        }
        // The order follows the map's entry order, so a map without a fixed order can send the
        // arguments in any order.
        return soapArgs.toArray(new SoapArgument[soapArgs.size()]);
    }

    @Override
    public void enableFirewallRuleSet(String id) {
        HostSystem hostRef = (HostSystem) getEntityRef();
        ConfigManager cnfgMrg = hostRef.getConfigManager();
        ManagedObjectReference firewallSystemRef = cnfgMrg.getFirewallSystem();
        FirewallSystem fwSysRef = vcConnection.getVimClient().createStub(FirewallSystem.class, firewallSystemRef);

        try {
            // Enables the ruleset with the given id through the host's firewall system stub. Any
            // failure is wrapped with its message.
            fwSysRef.enableRuleset(id);
        } catch(Exception e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }
    }

    @Override
    public void configureAgentVmDatastore(String datastoreId, boolean overrideDatastore) throws VcOperationFailedException {

        HostSystem host = (HostSystem) getEntityRef();
        ManagedObjectReference AgentMor = host.getConfigManager().getEsxAgentHostManager();
        EsxAgentHostManager esxAgentHostManager = vcConnection.getVimClient().createStub(EsxAgentHostManager.class, AgentMor);
        EsxAgentHostManager.ConfigInfo configInfo = esxAgentHostManager.getConfigInfo();
        // An agent VM datastore that is already set is kept unless overrideDatastore is true. With
        // no datastore set, it is always written.
        if ( configInfo.getAgentVmDatastore() != null && !overrideDatastore ) {
            logger.info("agent vm datastore already set to: {}, skipping it for the host: {}", configInfo.getAgentVmDatastore().getValue(),
                                                                                              host._getRef().getValue());
        } else {
            logger.info("firing a vc call to set agent vm datastore for host: {}", host._getRef().getValue());
            // Builds a datastore moref from the given id, sets it on the fetched config and writes
            // the config back with updateConfig.
            ManagedObjectReference mor = new ManagedObjectReference(VimObjectTypeBinding.DATASTORE.getMorTypeName(), datastoreId);
            configInfo.setAgentVmDatastore(mor);
            try {
                esxAgentHostManager.updateConfig(configInfo);
            } catch (Exception ex) {
                logger.error(ex, "error while configuring datastore for host {}", host._getRef().getValue());
                throw new VcOperationFailedException(ex.getMessage(), ex);
            }
        }
    }

	@Override
	public AboutInfo getProductInfo() {

		HostSystem hostRef = (HostSystem) getEntityRef();
		// Returns the product information reported in the host's current config.
		return hostRef.getConfig().getProduct();
	}
}
