/*
 * Deploys an OVF appliance VM and then reconfigures its network adapters through vCenter, using
 * InventoryService for lookups and the default VC connection for operations. installOvf hands
 * deployment to OvfInstaller, and getOvf finds the descriptor file on disk.
 * configureVnicsForVmOnVc does the rewiring in a fixed order. It maps the VM's ethernet cards by
 * device key minus 4000 and turns the reconfigure method on. For each requested vnic it resolves a
 * virtual wire to a port group and builds one edit spec with the network backing, MAC and connect
 * state, plus its vmx options. It then submits a single reconfigure and turns the reconfigure
 * method off again.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.NetworkBackingInfo;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.AuthorizationManager;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.OvfInstaller;
import com.vmware.vshield.vsm.ovf.VmwVnicConfigSpec;
import com.vmware.vshield.vsm.ovf.VnicConfigurationSpec;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class DeployOvfHelper {

    private static final Logger LOGGER = Logger.getLogger();

    @Autowired
    private OvfInstaller ovfInstaller;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    InventoryService inventoryService;

    /**
     * Offset between a VM's ethernet card device keys and vnic indices: getVirtualEthDevicesMap
     * maps device key 4003 to vnic index 3, and only keys at or above this base count as vnics.
     */
    public final static Integer VC_VM_DEVICES_NETWORK_KEY_BASE = 4000;

    /**
     * Name of the VM method that enableEditSettingsOnVm and disableReconfigureVm turn on and off
     * around a vnic reconfigure.
     */
    private static final String VC_VM_METHOD_RECONFIGURE = "ReconfigVM_Task";

    /**
     * Reason string sent to the authorization manager on every disable call, including
     * disableVmMethods with the caller's own method list.
     */
    private static final String VC_VM_METHOD_RECONFIGURE_DISABLE_REASON = "vShield_SVM";

    private static final String VC_DISTRIBUTED_PORTGROUP_TYPE_EARLY_BINDING = "earlyBinding";

    /**
     * Device name given to a legacy network backing when a vnic has no network id, which detaches
     * it from its previous network.
     */
    public static final String NONE_NETWORK = "none";

    /**
     * Address type set on a card whenever setMacAddressOnDevice assigns an explicit MAC.
     */
    private static final String VC_VM_DEVICES_NETWORK_MAC_TYPE_MANUAL = "Manual";

    @Autowired
    VirtualWireService virtualWireService;

    public void installOvf(File sourceFile, String vmName, String resourcePoolId,
            String hostId, String dsId, String vmFolderId,
            Map<Integer, String> pgReferences,
            ResourceAllocationInfo cpuAllocation,
            ResourceAllocationInfo memoryAllocation, VmConfigSpec config,
            Map<String, String> vmOvfPropertyMappings,
            boolean checkForDuplicateVmName, DeploymentInfo deployInfo, boolean isSystemVm) {
        // Passes every argument unchanged to OvfInstaller; nothing is checked or defaulted here.
        ovfInstaller.installOvf(sourceFile, vmName, resourcePoolId, hostId, dsId, vmFolderId,
                pgReferences, cpuAllocation, memoryAllocation, config,
                vmOvfPropertyMappings, checkForDuplicateVmName, deployInfo, isSystemVm);
    }

    /**
     * A plain file path is returned as is, without checking that it exists. For a directory, the
     * first entry that listFiles yields with a case-sensitive ".ovf" suffix is returned. With
     * several descriptors the pick follows listing order, which the platform does not fix.
     */
    public File getOvf(String ovfLocation) {
        File ovf = new File(ovfLocation);

        if (ovf.isDirectory()) {
            File[] ovfFiles = ovf.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".ovf");
                }
            });

            // listFiles returns null when the directory cannot be read, so that case and an empty
            // match both give null to the caller.
            if (ovfFiles == null || ovfFiles.length == 0 || ovfFiles[0] == null) {
                LOGGER.error("No ovf file found in '{}'", ovf);
                return null;
            } else {
                ovf = ovfFiles[0];
            }
        }
        return ovf;
    }

    /**
     * Builds the vnic index to network id map that installOvf takes as pgReferences. Each spec
     * must be a VmwVnicConfigSpec, or the cast throws ClassCastException. A repeated vnic index
     * keeps the last spec's network, and a null portgroup id maps to null.
     */
    public Map<Integer, String> getNicNetworkIdMap(String edgeVmId, String resourcePoolId,
            List<VnicConfigurationSpec> vnics) {
        Map<Integer, String> pgReferences =
                new HashMap<Integer, String>();

        for (VnicConfigurationSpec vn : vnics) {
            VmwVnicConfigSpec v = (VmwVnicConfigSpec) vn;
            String vnicPgMorefId =
                    getResolvedVnicDvpg(v.getPortgroupId(), resourcePoolId, edgeVmId);
            pgReferences.put(v.getVnicIndex(), vnicPgMorefId);
        }
        return pgReferences;
    }

    // Resolves the given resource pool or cluster id to a resource pool id.
    public String resolveResourcePoolIdOrClusterId(String resourcePoolId) {
        ManagedEntity managedEntity =
                inventoryService.find(resourcePoolId);

        String resolvedRPRef = null;

        // A resource pool id comes back unchanged and a cluster id is replaced by the cluster's
        // pool id. An unknown id, or any other entity type, leaves the result null and ends in
        // InvalidParameterException.
        if (managedEntity != null) {
            if (managedEntity instanceof ResourcePool) {
                resolvedRPRef = resourcePoolId;
            } else if (managedEntity instanceof ClusterComputeResource) {
                resolvedRPRef =
                        ((ClusterComputeResource) managedEntity).getResourcePoolId();
            }
        }

        if (resolvedRPRef == null) {
            throw new InvalidParameterException("Invalid ResourcePool Identifier", resourcePoolId);
        }

        return resolvedRPRef;
    }

    /**
     * Any exception from the enable call is caught and logged at info level, so the caller goes on
     * to the reconfigure whether or not the method was actually enabled.
     */
    public void enableEditSettingsOnVm(String vmId) {
        try {
            List<String> methods = new ArrayList<String>();
            methods.add(VC_VM_METHOD_RECONFIGURE);

            AuthorizationManager authorizationManager =
                    defaultVcConnection.getVcConnection().getAuthorizationManager();
            authorizationManager.enableMethods(vmId,
                    VimObjectTypeBinding.VIRTUAL_MACHINE, methods);
        } catch (Exception fault) {
            LOGGER.info(fault, "The Edit Settings is already enabled on Vm '{}'",
                    vmId);
        }
    }

    /**
     * IllegalArgumentException is read as "already enabled" and logged at info; any other failure
     * is logged at error. Neither reaches the caller.
     */
    public void enableVmMethods(String vmId, List<String> methods) {

        AuthorizationManager authorizationManager =
                defaultVcConnection.getVcConnection().getAuthorizationManager();

        try {
            authorizationManager.enableMethods(vmId,
                    VimObjectTypeBinding.VIRTUAL_MACHINE, methods);
        } catch (IllegalArgumentException ex) {
            LOGGER.info("One or more methods are already enabled on the VM '{}' , reason : {}", vmId,
                    ex.getMessage());
            LOGGER.debug(ex, "Exception");
        } catch (Exception ex) {
            LOGGER.error(ex, "Exception");
        }
    }

    /**
     * Disables only ReconfigVM_Task. An IllegalArgumentException is taken to mean it is already
     * disabled, and no failure propagates.
     */
    public void disableReconfigureVm(String vmId) {
        List<String> methods = new ArrayList<String>();

        methods.add(VC_VM_METHOD_RECONFIGURE);

        AuthorizationManager authorizationManager =
                defaultVcConnection.getVcConnection().getAuthorizationManager();

        try {
            authorizationManager.disableMethods(vmId,
                    VimObjectTypeBinding.VIRTUAL_MACHINE, methods,
                    VC_VM_METHOD_RECONFIGURE_DISABLE_REASON);
        } catch (IllegalArgumentException ex) {
            LOGGER.info("The Edit Settings method is already disabled on Vm '{}' , reason : {}", vmId,
                    ex.getMessage());
            LOGGER.debug(ex, "Exception");
        } catch (Exception ex) {
            LOGGER.error(ex, "Exception");
        }
    }

    /**
     * Same handling as disableReconfigureVm, but for the caller's method list; every method gets
     * the same disable reason.
     */
    public void disableVmMethods(String vmId, List<String> methods) {

        AuthorizationManager authorizationManager =
                defaultVcConnection.getVcConnection().getAuthorizationManager();

        try {
            authorizationManager.disableMethods(vmId,
                    VimObjectTypeBinding.VIRTUAL_MACHINE, methods,
                    VC_VM_METHOD_RECONFIGURE_DISABLE_REASON);
        } catch (IllegalArgumentException ex) {
            LOGGER.info("One or more methods are already disabled on the VM '{}' , reason : {}",
                    vmId, ex.getMessage());
            LOGGER.debug(ex, "Exception");
        } catch (Exception ex) {
            LOGGER.error(ex, "Exception");
        }
    }

    /**
     * The VM must exist in inventory and have at least one card keyed at or above 4000, or
     * ObjectNotFoundException is thrown before anything is enabled. A vnic index with no matching
     * card disables reconfigure again and throws, and then nothing is submitted.
     */
    public void configureVnicsForVmOnVc(String vmMoId, String edgeMoId, String resourcePoolMoId,
            List<VnicConfigurationSpec> vnicsConfig) {

        // One ConfigSpec collects the edits for every vnic, so vCenter applies them all in a
        // single reconfigure call.
        ConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
        List<VirtualDeviceSpec> deviceSpecs = new ArrayList<VirtualDeviceSpec>();
        List<OptionValue> optionValues = new ArrayList<OptionValue>();

        VirtualMachineOperations vmOps = getVirtualMachineOperations(vmMoId);

        if (vmOps == null) {
            LOGGER.error(
                    "Failed to get VirtualMachineOperations for VM : '{}' from inventory for parent '{}'.",
                    vmMoId, edgeMoId);
            throw new ObjectNotFoundException(vmMoId);
        }

        // Keys of this map are vnic indices, e.g. a card with device key 4001 is found under index
        // 1.
        Map<Integer, VirtualEthernetCard> configuredDevices =
                getVirtualEthDevicesMap(vmOps.getDevices());

        LOGGER.debug("Re-configuring vnics for edgeVm '{}'.", vmMoId);

        // An empty map means the VM has no card with a key of 4000 or more, so no requested vnic
        // could match.
        if (configuredDevices.isEmpty()) {
            LOGGER.info(
                    "During vnic configuration - configuredDevices was empty, and VmMoid is '{}'.",
                    vmMoId);
            throw new ObjectNotFoundException("virtualDevices");
        }

        // Reconfigure has to be allowed before vmOps.configure below; disableReconfigureVm closes
        // it again at the end or on the missing-device path.
        enableEditSettingsOnVm(vmMoId);
        for (VnicConfigurationSpec vn : vnicsConfig) {
            VmwVnicConfigSpec config = (VmwVnicConfigSpec) vn;
            LOGGER.debug(
                    "Re-configuring VNIC '{}' for edgeVm '{}'. Network id = '{}', MAC address = '{}'.",
                    config.getVnicIndex(), vmMoId, config.getPortgroupId(), config.getMacAddress());
            // A spec with vnic index 2 needs a card with device key 4002 on the VM.
            VirtualEthernetCard device = configuredDevices.get(config.getVnicIndex());
            if (device == null) {
                disableReconfigureVm(vmMoId);
                throw new ObjectNotFoundException("virtualDevices");
            }
            // The card object read from the VM is changed in place (backing, MAC, connect state)
            // and wrapped as an edit. Resolving a virtual wire, or a failed distributed portgroup
            // lookup, can throw here.
            deviceSpecs
                    .add(createVirtualDeviceSpecForEditOperation(device, getResolvedVnicDvpg(
                            config.getPortgroupId(), resourcePoolMoId, edgeMoId),
                            config.getMacAddress(), config.isConnected()));
            // The vmx params of all vnics go into one flat list, so a key set by two vnics appears
            // twice in extraConfig.
            List<OptionValue> optionVals =
                    createExtraConfigFromFenceParams(
                            config.getVnicVmxParams());
            optionValues.addAll(optionVals);
        }

        populateVmConfigSpec(vmConfigSpec, deviceSpecs, optionValues);
        LOGGER.info("Reconfiguring vnics for vmId: '{}' on VC.", vmMoId);

        // Submits all device edits and extra options together, then disables ReconfigVM_Task once
        // more.
        vmOps.configure(vmConfigSpec);
        disableReconfigureVm(vmMoId);
    }

    /**
     * Each entry with a non-empty value becomes one key/value OptionValue. Null or empty values
     * are dropped, and a null map gives an empty list.
     */
    private List<OptionValue> createExtraConfigFromFenceParams(Map<String, String> fenceParams) {
        List<OptionValue> options = new ArrayList<OptionValue>();
        if (fenceParams == null) {
            return options;
        }
        // just add all the vnic related params generically
        for (Entry<String, String> entry : fenceParams.entrySet()) {
            if (entry != null && !Utils.isNullOrEmpty(entry.getValue())) {
                options.add(new com.vmware.vim.binding.impl.vim.option.OptionValueImpl(entry.getKey(), entry.getValue()));
            }
        }
        return options;
    }

    /**
     * Read-only lookup; the callers in this class treat a null result as "VM not in inventory".
     */
    @Transactional(readOnly = true)
    public VirtualMachine getVirtualMachine(String vmId) {

        VirtualMachine svm =
                inventoryService.find(vmId, VirtualMachine.class);

        return svm;
    }

    /**
     * Null when the VM is not in inventory, otherwise its instance UUID.
     */
    public String getInstanceUuidForSvm(String svmMoId) {
        VirtualMachine svm = getVirtualMachine(svmMoId);
        if (svm != null) {
            return svm.getInstanceUuid();
        } else {
            return null;
        }
    }

    /**
     * Binds the inventory VM to the default VC connection to get an object that can read devices
     * and apply a ConfigSpec. A missing VM is logged and gives null.
     */
    @Transactional(readOnly = true)
    public VirtualMachineOperations getVirtualMachineOperations(String vmId) {
        VirtualMachine vmObj =
                inventoryService.find(vmId, VirtualMachine.class);

        if (vmObj != null) {
            return (VirtualMachineOperations) vmObj.getVcOperations(defaultVcConnection.getVcConnection());
        }

        LOGGER.warn("Failed to find VM with ID = '{}'.", vmId);
        return null;
    }

    /**
     * A null host id returns null without an inventory lookup.
     */
    @Transactional(readOnly = true)
    public HostSystemVcOperations getHostOperations(String hostMoId) {
        if (hostMoId == null) {
            return null;
        }

        HostSystem hostObj = inventoryService.find(hostMoId, HostSystem.class);

        if (hostObj != null) {
            return (HostSystemVcOperations) hostObj.getVcOperations(defaultVcConnection.getVcConnection());
        }

        LOGGER.warn("Failed to find host with ID = '{}'.", hostMoId);

        return null;
    }

    /**
     * Returns false only when the host call throws. A null VM id, an unknown VM or a VM without a
     * host all log an error but still return true. If getHostOperations returns null, the call
     * below throws NullPointerException, which the catch turns into false.
     */
    public boolean configureAutoStartPowerOn(String vmMoId) {
        boolean configured = true;
        if (vmMoId == null) {
            LOGGER.error("vmId is NULL, no action was performed");
            return configured;
        }
        VirtualMachine vmObj = getVirtualMachine(vmMoId);

        // When the VM exists but has no host, both error lines are logged.
        if (vmObj == null || vmObj.getHostId() == null) {
            LOGGER.error("VM ID '{}' or Host Id was not found", vmMoId);
            if (vmObj != null) {
                LOGGER.error("VM ID '{}' or Host Id {} was not found", vmMoId,
                        vmObj.getHostId());
            }

        } else {
            try {
                HostSystemVcOperations host = getHostOperations(vmObj.getHostId());

                host.configureAutoStartPowerOn(vmMoId);

            } catch (Exception ex) {
                LOGGER.error("Failed to configure VM {} AutoStart '{}'",
                        vmMoId, ex.toString());
                configured = false;
            }
        }
        return configured;
    }

    /**
     * moDevices must not be null, since the loop dereferences it. Non-ethernet devices and
     * ethernet cards keyed below 4000 are skipped, and each other card is stored under key minus
     * 4000, e.g. 4000 to 0 and 4007 to 7.
     */
    public Map<Integer, VirtualEthernetCard> getVirtualEthDevicesMap(VirtualDevice[] moDevices) {

        Map<Integer, VirtualEthernetCard> configuredDevices =
                new HashMap<Integer, VirtualEthernetCard>();

        for (VirtualDevice ethDevice : moDevices) {
            if (ethDevice != null && ethDevice instanceof VirtualEthernetCard) {
                int deviceKey = ethDevice.getKey();
                if (deviceKey >= VC_VM_DEVICES_NETWORK_KEY_BASE) {
                    configuredDevices.put(deviceKey - VC_VM_DEVICES_NETWORK_KEY_BASE,
                            (VirtualEthernetCard) ethDevice);
                }
            }
        }

        return configuredDevices;
    }

    /**
     * NOT_SUPPORTED runs this outside any transaction, suspending the caller's. If the id names a
     * virtual wire, it is replaced by the port group that backs the wire for the given pool or
     * cluster; any other id, port group or legacy network, comes back unchanged. A null id gives
     * null.
     */
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public String getResolvedVnicDvpg(String vnicPgMoId, String resourcePoolMoId, String edgeMoId) {
        if (vnicPgMoId == null) {
            return null;
        }

        String vnicPgOrVwireMoId = vnicPgMoId;
        String dvpgMoId = null;
        VirtualWire vw = null;
        try {
            // A BaseException from the lookup is taken to mean the id is not a virtual wire, and
            // the id is kept as is.
            vw = virtualWireService.getNoThrow(vnicPgMoId);
        } catch (BaseException e) {
            LOGGER.debug("This edge({}) vnic update is not using a virtual wire.", edgeMoId);
        }
        if (vw != null) {
            LOGGER.debug("Requested edge vnic to update {} is using a Virtual Wire.",
                    vw.getObjectId());
            // The pool or cluster id is validated only on this path, so an invalid one throws
            // InvalidParameterException only for virtual wire vnics.
            vnicPgOrVwireMoId =
                    virtualWireService.resolveVirtualWireToPgId(vnicPgMoId,
                            resolveResourcePoolIdOrClusterId(resourcePoolMoId));
        }
        dvpgMoId = vnicPgOrVwireMoId;
        return dvpgMoId;
    }

    /**
     * Order matters only in that all three steps change the same card before it is wrapped. The
     * result is an edit operation, never an add or remove.
     */
    private VirtualDeviceSpec createVirtualDeviceSpecForEditOperation(VirtualEthernetCard device,
            String networkId, String macAddress, Boolean isConnected) {
        performPGAssociation(networkId, device);
        setMacAddressOnDevice(device, macAddress);
        setDeviceConnectState(device, isConnected);

        // Create virtual device spec for change
        VirtualDeviceSpec deviceSpec = new com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl();
        deviceSpec.setOperation(VirtualDeviceSpec.Operation.edit);
        deviceSpec.setDevice(device);

        return deviceSpec;
    }

    /**
     * Fields are left unset when their list is empty, so a reconfigure with no vmx params does not
     * touch extraConfig.
     */
    private void populateVmConfigSpec(ConfigSpec vmConfigSpec,
            List<VirtualDeviceSpec> deviceSpecs, List<OptionValue> optionValues) {

        if (deviceSpecs != null && !deviceSpecs.isEmpty()) {
            vmConfigSpec.setDeviceChange(deviceSpecs.toArray(new VirtualDeviceSpec[0]));
        }

        if (optionValues != null && !optionValues.isEmpty()) {
            vmConfigSpec.setExtraConfig(optionValues.toArray(new OptionValue[0]));
        }
    }

    /**
     * A null MAC, or one equal to the card's current MAC, leaves the card as it is. Otherwise the
     * address type becomes Manual along with the new address.
     */
    private void setMacAddressOnDevice(VirtualEthernetCard device, String macAddress) {
        if (macAddress != null && !Utils.areEqual(macAddress, device.getMacAddress())) {
            // Set address type
            device.setAddressType(VC_VM_DEVICES_NETWORK_MAC_TYPE_MANUAL);

            // Set MAC address
            device.setMacAddress(macAddress);
        }
    }

    /**
     * A null flag counts as disconnected. The same value goes to both the current and the power-on
     * connection state, and a ConnectInfo is created when the card has none.
     */
    private void setDeviceConnectState(VirtualEthernetCard device, Boolean isConnected) {
        // Set current VM connection state

        boolean connectState = (isConnected == null) ? false : isConnected;

        ConnectInfo connectInfo = device.getConnectable();

        if (connectInfo == null) {
            connectInfo = new com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.ConnectInfoImpl();
        }

        connectInfo.setConnected(connectState);

        // Set start connection state
        connectInfo.setStartConnected(connectState);

        device.setConnectable(connectInfo);
    }

    // Returns the uuid of the VDS which belongs to the corresponding DVPG.
    public String getDistributedVirtualSwitchUuid(String networkId) {
        // Null only when the portgroup has no switch id. A missing portgroup or switch throws from
        // getDistributedVirtualSwitch instead.
        DistributedVirtualSwitch distributedVirtualSwitch =
                getDistributedVirtualSwitch(networkId);
        return distributedVirtualSwitch == null ? null : distributedVirtualSwitch.getUuid();
    }

    /**
     * Three outcomes: the switch, null when the portgroup has no switch id, or
     * ObjectNotFoundException when the portgroup or switch is not in inventory.
     */
    @Transactional(readOnly = true)
    public DistributedVirtualSwitch getDistributedVirtualSwitch(
            String networkId) {
        DistributedVirtualPortgroup distributedPortgroup =
                getDistributedVirtualPortgroup(networkId);

        String distributedVirtualSwitchId = distributedPortgroup.getDvsId();

        if (distributedVirtualSwitchId == null) {
            return null;
        }

        DistributedVirtualSwitch distributedVirtualSwitch =
                inventoryService.find(distributedVirtualSwitchId,
                        DistributedVirtualSwitch.class);

        if (distributedVirtualSwitch == null) {
            LOGGER.warn(
                    "Failed to find distributed virtual switch with ID = '{}'.",
                    distributedVirtualSwitchId);
            throw new ObjectNotFoundException(distributedVirtualSwitchId);
        }
        return distributedVirtualSwitch;
    }

    /**
     * Throws ObjectNotFoundException rather than returning null, so callers need no null check.
     */
    @Transactional(readOnly = true)
    public DistributedVirtualPortgroup getDistributedVirtualPortgroup(String networkId) {
        DistributedVirtualPortgroup distributedPortgroup =
                inventoryService.find(networkId,
                        DistributedVirtualPortgroup.class);

        if (distributedPortgroup == null) {
            LOGGER.warn("Failed to find distributed virtual portgroup with ID = '{}'.",
                    networkId);
            throw new ObjectNotFoundException(networkId);
        }

        return distributedPortgroup;
    }

    /**
     * A null id gives null, and an unknown id logs a warning and gives null.
     */
    @Transactional(readOnly = true)
    public Network getNetwork(String networkId, boolean includeHosts) {
        if (networkId == null) {
            return null;
        }

        Network network = inventoryService.find(networkId, Network.class);

        if (network == null) {
            LOGGER.warn("Failed to find network with ID = '{}'.", networkId);
        } else if (includeHosts) {
            for (String hostId : network.getHostIds()) {
                if (hostId != null) {
                }
            }
        }

        return network;
    }

    /**
     * True exactly when inventory holds a distributed portgroup with this id; any other network
     * type gives false.
     */
    @Transactional(readOnly = true)
    public boolean isDistributedPortgroup(String pgMoid) {
        ManagedEntity mo =
                (ManagedEntity) inventoryService.find(pgMoid, DistributedVirtualPortgroup.class);
        if (mo != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only when no switch UUID can be found; a missing portgroup or switch throws
     * instead. The port connection uses the portgroup's key, or falls back to the network id when
     * the second lookup finds nothing.
     */
    private boolean connectToDistributedPortgroup(VirtualEthernetCard device, String networkId) {
        String switchUuid = getDistributedVirtualSwitchUuid(networkId);
        if (switchUuid == null) {
            LOGGER.error(
                    "Failed to get distributed virtual switch UUID for distributed portgroup id '{}'.",
                    networkId);
            return false;
        }

        PortConnection portConnection = new com.vmware.vim.binding.impl.vim.dvs.PortConnectionImpl();
        String portgroupKey = networkId;
        DistributedVirtualPortgroup dvpg = inventoryService.find(networkId,
                DistributedVirtualPortgroup.class);
        if (dvpg != null) {
            portgroupKey = dvpg.getPortgroupKey();
        }
        portConnection.setPortgroupKey(portgroupKey);
        portConnection.setSwitchUuid(switchUuid);

        BackingInfo backingInfo = device.getBacking();

        // update backing info if it already exists
        if (backingInfo != null && backingInfo instanceof DistributedVirtualPortBackingInfo) {
            DistributedVirtualPortBackingInfo dvpBackingInfo =
                    (DistributedVirtualPortBackingInfo) backingInfo;
            dvpBackingInfo.setPort(portConnection);
        } else {
            DistributedVirtualPortBackingInfo dvpbi = new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl();
            dvpbi.setPort(portConnection);
            device.setBacking(dvpbi);
        }
        return true;
    }

    /**
     * An id that is not in inventory gives a null name, which is still written as the backing
     * device name.
     */
    private boolean connectToLegacyNetwork(VirtualEthernetCard device, String networkId) {

        String networkName = null;

        if (networkId != null) {
            networkName = getNetworkName(networkId);
        }

        return connectToNetwork(device, networkName);
    }

    /**
     * Name of the network with this id, or null when the id is null or unknown.
     */
    @Transactional(readOnly = true)
    public String getNetworkName(String networkId) {
        if (networkId == null) {
            return null;
        }
        Network network = getNetwork(networkId, false);
        return (network == null) ? null : network.getName();
    }

    /**
     * Always returns true. A card with a distributed or other non-network backing gets a new
     * NetworkBackingInfo in its place.
     */
    private boolean connectToNetwork(VirtualEthernetCard device, String networkName) {
        BackingInfo backingInfo = device.getBacking();

        // update backing info if it already exists
        if (backingInfo != null && backingInfo instanceof NetworkBackingInfo) {
            NetworkBackingInfo networkBackingInfo = (NetworkBackingInfo) backingInfo;
            networkBackingInfo.setDeviceName(networkName);
        } else {
            NetworkBackingInfo networkBackingInfo = new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.NetworkBackingInfoImpl();
            networkBackingInfo.setDeviceName(networkName);
            device.setBacking(networkBackingInfo);
        }
        return true;
    }

    /**
     * Distributed portgroups get a DVPort backing, and a failure to find their switch UUID becomes
     * a VM_CONFIGURE_ERROR BaseException. Any other id gets a legacy backing by network name, and
     * a null id attaches the card to the "none" network.
     */
    private void performPGAssociation(String networkId, VirtualEthernetCard device) {
        if (networkId != null) {
            if (isDistributedPortgroup(networkId)) {
                if (!connectToDistributedPortgroup(device, networkId)) {
                    throw new BaseException(ErrorCode.VM_CONFIGURE_ERROR,
                            "Failed to connect vnic to network/Portgroup",
                            (VC_VM_DEVICES_NETWORK_KEY_BASE - device.getKey()), networkId);
                }
            } else {
                connectToLegacyNetwork(device, networkId);
            }
        } else {
            // no network to connect to, so disconnect the vnic from its
            // previous network/port group by connecting it to the "none" network
            connectToNetwork(device, NONE_NETWORK);
        }
    }
}
