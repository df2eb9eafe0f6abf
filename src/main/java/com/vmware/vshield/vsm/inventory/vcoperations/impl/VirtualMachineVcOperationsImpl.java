/*
 * Wraps one vCenter virtual machine with power, guest, configuration, rename, snapshot and destroy
 * operations. Each method casts the entity held by the base class to VirtualMachine and issues one
 * vCenter call. Task-returning calls, except configureAsync, block in VCUtils.waitForTask on the
 * shared connection. Most failures are logged and rethrown as an operation-specific exception
 * carrying the cached VM name. Power on and off treat an InvalidPowerState fault as success when
 * the VM is already in the target state. Extra-config values are read by scanning the VM's option
 * values and written through configure with a one-entry ConfigSpec.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VMConfigureException;
import com.vmware.vshield.vsm.inventory.vcoperations.VMDeleteException;
import com.vmware.vshield.vsm.inventory.vcoperations.VMPowerOffException;
import com.vmware.vshield.vsm.inventory.vcoperations.VMPowerOnException;
import com.vmware.vshield.vsm.inventory.vcoperations.VMRebootGuestException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.utils.ExceptionUtils;
import com.vmware.vshield.vsm.vcserver.VcConnection;

/**
 * Provides VirtualMachine specific VC operations
 *
 */
public class VirtualMachineVcOperationsImpl extends BaseVcOperationsImpl implements VirtualMachineOperations {
    /**
     * Name given at construction, used only in log lines and exception messages; rename does not
     * update it, so later messages still show the old name.
     */
    private final String vmName;

    /**
     * Extra-config keys whose values getBuildNumber and getVmVersion return.
     */
    private static final String BUILD_NUMBER_OPTION_KEY = "vshield.vmbuild";
    private static final String VM_VERSION_OPTION_KEY = "vshield.vmversion";

    private static final Logger logger = Logger.getLogger();

    public VirtualMachineVcOperationsImpl(VcConnection vcConnection, VirtualMachine vm, String name) {
        super(vcConnection, vm);
        vmName = name;
    }

    @Override
    public boolean isPoweredOn() {
        // Reads the power state from vCenter on every call; only poweredOn gives true, so
        // suspended and poweredOff both give false.
        VirtualMachine vm = (VirtualMachine) getEntityRef();
        logger.info("Retrieving power-state for VM '{}'", getVmName());

        RuntimeInfo vmRuntimeInfo = vm.getRuntime();
        VirtualMachine.PowerState vmPowerState = vmRuntimeInfo.getPowerState();
        logger.info("Power-state for VM '{}' = '{}'", getVmName(), vmPowerState);
        if (vmPowerState == VirtualMachine.PowerState.poweredOn) {
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void powerOff() {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.info("Powering off VM '{}'", getVmName());

            // The power-off call returns a task reference; waitForTask blocks until the task ends,
            // and a failed task surfaces as an exception handled below.
            ManagedObjectReference powerOffTaskMor = vm.powerOff();
            VCUtils.waitForTask(powerOffTaskMor, vcConnection);
            logger.info("Successfully powered off VM '{}'", getVmName());
        } catch (Exception ex) {
            // Powering off a VM that is already off faults with InvalidPowerState; treating that
            // case as success makes repeated power-off calls harmless.
            if (isInvalidStateExceptionIgnorable(ex, getVmName(), VirtualMachine.PowerState.poweredOff)) {
                // Do nothing. Vm already in powered-off state
            } else {
                throw new VMPowerOffException(ex, getVmName());
            }
        }
    }

    /**
     * Unwraps the exception to its root cause and returns true only when that cause is an
     * InvalidPowerState whose existing state equals desiredState; every other case is logged as an
     * error and returns false.
     */
    private boolean isInvalidStateExceptionIgnorable(Exception ex, String vmName,
            VirtualMachine.PowerState desiredState) {
        Throwable rootCause = ExceptionUtils.getRootCause(ex);
        InvalidPowerState fault = null;
        if (rootCause instanceof InvalidPowerState) {
            fault = (InvalidPowerState) rootCause;
            VirtualMachine.PowerState existingState = fault.getExistingState();
            // Example: powerOn on a running VM gives existing poweredOn equal to desired
            // poweredOn, so true; if the existing state were suspended, the result is false and
            // the caller throws.
            if (existingState.equals(desiredState)) {
                logger.info(
                        fault,
                        "Failure to move to '{}' state was ignored for VM '{}' as VM is already in '{}' state.",
                        desiredState,
                        vmName,
                        existingState);
                return true;
            }
        }
        logger.error(fault, "Failed to move to '{}' state for VM '{}'.", desiredState, vmName);
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void powerOn(String hostId) {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.info("Powering on VM '{}'", getVmName());

            // With no hostId the host argument stays null, and the server chooses the host.
            ManagedObjectReference hostMor = null;
            if (hostId != null) {
                hostMor = VCUtils.prepareMor(VimObjectTypeBinding.HOST_SYSTEM, hostId);
            }
            ManagedObjectReference powerOnTaskMor = vm.powerOn(hostMor);
            VCUtils.waitForTask(powerOnTaskMor, vcConnection);
            logger.info("Successfully powered on VM '{}'", getVmName());
        } catch (Exception ex) {
            if (isInvalidStateExceptionIgnorable(ex, getVmName(), VirtualMachine.PowerState.poweredOn)) {
                // Do nothing. Vm already in powered-on state
            } else {
                // Keeps only the text after the last occurrence of this marker. Example: "...refer
                // to the rootCauseString or the VC logs: no host available" for VM "vm1" becomes
                // "vm1:  no host available", with the leading space kept. If the marker is absent,
                // the whole toString is kept.
                String separator = "refer to the rootCauseString or the VC logs:";
                String message = ex.toString();
                int separatorIndex = message.lastIndexOf(separator);
                if (separatorIndex >= 0) {
                    message = message.substring(separatorIndex + separator.length());
                }
                message = getVmName() + ": " + message;
                throw new VMPowerOnException(ex, message);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void rebootGuest() {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.info("Rebooting VM '{}'", getVmName());

            // No task is returned here, so nothing is awaited; success means vCenter accepted the
            // request, not that the guest has restarted.
            vm.rebootGuest();
            logger.info("Successfully rebooted VM '{}'", getVmName());
        } catch (Exception ex) {
            logger.error(ex, "Failed to reboot VM '{}'.", getVmName());
            throw new VMRebootGuestException(ex, getVmName());
        }
    }

    @Override
    public void shutdownGuest() {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.debug("Issuing Shutdown VM '{}'", getVmName());

            // Like rebootGuest, this only issues the request and does not wait for the guest to
            // stop.
            vm.shutdownGuest();
            logger.info("Successfully issued shutdown to VM '{}'", getVmName());
        } catch (Exception ex) {
            logger.error(ex, "Failed to issue shutdown VM '{}'.", getVmName());
            // Failures are wrapped in the same exception type that rebootGuest uses.
            throw new VMRebootGuestException(ex, getVmName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getUuid() {
        VirtualMachine vm = (VirtualMachine) getEntityRef();
        logger.debug("Retrieving UUID for VM '{}'", getVmName());

        // The config property is fetched from vCenter on each call; no caching is done here.
        ConfigInfo vmConfigInfo = vm.getConfig();
        String uuid = vmConfigInfo.getUuid();
        logger.debug("UUID for VM '{}' = '{}'", getVmName(), uuid);
        return uuid;
    }

    /** {@inheritDoc} */
    @Override
    public String getBuildNumber() {
        return getFromExtraConfig(BUILD_NUMBER_OPTION_KEY);
    }

    /** {@inheritDoc} */
    @Override
    public String getVmVersion() {
        return getFromExtraConfig(VM_VERSION_OPTION_KEY);
    }

    /**
     * Returns null when the VM has no extra config or the key is absent; a found value is returned
     * via toString.
     */
    private String getFromExtraConfig(String key) {
        VirtualMachine vm = (VirtualMachine) getEntityRef();
        logger.debug("Retrieving key '{}' for VM '{}'", key, getVmName());

        ConfigInfo vmConfigInfo = vm.getConfig();
        OptionValue[] extraConfig = vmConfigInfo.getExtraConfig();
        String option_value = extraConfig == null ? null : getOptionValue(vmConfigInfo.getExtraConfig(), key);
        logger.debug("Option value for VM '{}', key '{}' = '{}'", getVmName(), key, option_value);
        return option_value;
    }

    @Override
    public VirtualDevice[] getDevices() {
        VirtualMachine vm = null;
        VirtualDevice[] devices = null;
        try {
            vm = (VirtualMachine) getEntityRef();
            logger.debug("Retrieving devices for VM '{}'", getVmName());

            ConfigInfo vmConfigInfo = vm.getConfig();
            if (vmConfigInfo != null) {
                VirtualHardware virtualHardware = vmConfigInfo.getHardware();
                if (virtualHardware != null) {
                    devices = virtualHardware.getDevice();
                }
            }
            logger.debug("Number of devices retrieved for VM '{}' = '{}'", getVmName(), devices == null ? 0
                    : devices.length);
            return devices;
        } catch (ManagedObjectNotFound ex) {
            logger.debug(ex, "Existing VM not present on VC '{}'", getVmName());
            throw ex;
        } catch (Exception ex) {
            // Any other failure is wrapped in VMConfigureException with the VM name.
            logger.error(ex, "Failed to get devices for VM {}", getVmName());
            throw new VMConfigureException(ex, getVmName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public ConfigInfo getConfig() {
        // Exceptions are not wrapped here, and the returned ConfigInfo may be null.
        VirtualMachine vm = (VirtualMachine) getEntityRef();
        logger.debug("Retrieving configInfo for VM '{}'", getVmName());

        ConfigInfo vmConfigInfo = vm.getConfig();
        return vmConfigInfo;
    }

    /** {@inheritDoc} */
    @Override
    public Task configureAsync(ConfigSpec configSpec) {
        // Submits the reconfigure and returns a Task stub without waiting; the caller must track
        // completion. Only submission errors are wrapped.
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.debug("Configuring VM '{}'.", getVmName());

            ManagedObjectReference taskMoref = vm.reconfigure(configSpec);
            return this.vcConnection.getVimClient().createStub(Task.class, taskMoref);
        } catch (Exception ex) {
            logger.error(ex, "Failed to configure VM '{}'", getVmName());
            throw new VMConfigureException(ex, getVmName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void configure(ConfigSpec configSpec) {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.info("Configuring VM '{}'.", getVmName());

            ManagedObjectReference reconfigureTaskMor = vm.reconfigure(configSpec);
            // Unlike configureAsync, this blocks until the reconfigure task finishes, so a failed
            // task is also reported as VMConfigureException.
            VCUtils.waitForTask(reconfigureTaskMor, vcConnection);
            logger.info("Successfully configured VM '{}' = '{}'", getVmName(), vm._getRef().getValue());
        } catch (Exception ex) {
            logger.error("Failed to configure VM '{}'. Error message {}.", getVmName(), ex.getMessage());
            throw new VMConfigureException(ex, getVmName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void rename(String newVmName) {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.info("Renaming VM '{}' with newName '{}'.", getVmName(), newVmName);

            // Waits for the rename task. The cached vmName keeps the old value.
            ManagedObjectReference renameTaskMor = vm.rename(newVmName);
            VCUtils.waitForTask(renameTaskMor, vcConnection);
            logger.info("Successfully renamed VM '{}' to '{}'", getVmName(), newVmName);
        } catch (Exception ex) {
            logger.error(ex, "Failed to rename VM '{}' to newVmName '{}'", getVmName(), newVmName);
            throw new VMConfigureException(ex, getVmName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void destroy() {
        try {
            VirtualMachine entityRef = (VirtualMachine) getEntityRef();
            logger.info("Destroying VM '{}'", getVmName());

            // The base class performs the removal; any failure from it, or from the cast above, is
            // rethrown as VMDeleteException.
            super.destroy();
            logger.info("Successfully destroyed VM '{}'", getVmName());
        } catch (Exception ex) {
            logger.error(ex, "Failed to destroy VM '{}'", getVmName());
            throw new VMDeleteException(ex, getVmName());
        }
    }

    /**
     * Linear scan that returns the first entry whose key matches exactly (case-sensitive). A null
     * array or key, a missing key, or a null value all give null.
     */
    private String getOptionValue(OptionValue[] extraConfig, String optionKey) {
        if (extraConfig != null && optionKey != null) {
            for (OptionValue optionValue : extraConfig) {
                if (optionKey.equals(optionValue.getKey())) {
                    Object obj = optionValue.getValue();
                    return obj == null ? null : obj.toString();
                }
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public void setExtraConfigVariable(String key, String value) {
        // Only extraConfig is set in the spec, so the reconfigure changes no other VM setting.
        ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();

        OptionValue[] optionValues = new OptionValue[1];

        OptionValue optionValue = new com.vmware.vim.binding.impl.vim.option.OptionValueImpl();
        optionValue.setKey(key);
        optionValue.setValue(value);
        optionValues[0] = optionValue;

        configSpec.setExtraConfig(optionValues);
        // Reuses configure, so this call blocks until the task ends and fails with
        // VMConfigureException.
        configure(configSpec);
    }

    /** {@inheritDoc} */
    @Override
    public void invokeFSR() {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            logger.info("Invoking FSR on VM '{}'.", getVmName());

            // Waits for the task, and wraps any failure in VMConfigureException.
            ManagedObjectReference fsrTaskMor = vm.invokeFSR();
            VCUtils.waitForTask(fsrTaskMor, vcConnection);
            logger.info("FSR Successfull for VM '{}'.", getVmName());
        } catch (Exception ex) {
            logger.error(ex, "Failed to configure VM '{}'", getVmName());
            throw new VMConfigureException(ex, getVmName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getConfigPathAtHost(String vmPathName) {
        // Maps a datastore path to the datastore's URL form. Example: with a pair named "ds1" and
        // URL "/vmfs/volumes/abc", "[ds1] vm/vm.vmx" becomes "/vmfs/volumes/abc/vm/vm.vmx".
        // Returns null when config is null, the VM has no datastore URLs, or no prefix matches.
        String configPathAtHost = null;
        VirtualMachine vm = (VirtualMachine) getEntityRef();
        ConfigInfo configInfo = vm.getConfig();
        if (configInfo != null) {
            ConfigInfo.DatastoreUrlPair[] datastoreUrlPairs = configInfo.getDatastoreUrl();
            if (datastoreUrlPairs != null) {
                for (ConfigInfo.DatastoreUrlPair datastoreUrlPair : datastoreUrlPairs) {
                    String datastoreName = "[" + datastoreUrlPair.getName() + "] ";
                    // The bracketed name plus the trailing space must start the path; the first
                    // matching datastore wins and the loop stops.
                    if (vmPathName.startsWith(datastoreName)) {
                        configPathAtHost =
                                vmPathName.replace(datastoreName, datastoreUrlPair.getUrl() + "/");
                        break;
                    }
                }
            }
        } else {
            logger.debug("ConfigInfo is null for the VM {} with path {}", getVmName(), vmPathName);
        }

        return configPathAtHost;
    }

    /** {@inheritDoc} */
    @Deprecated
    @Override
    public EsxAgentConfigManager.AgentVmInfo getAgentVmInfo() {
        VirtualMachine vm = (VirtualMachine) getEntityRef();
        EsxAgentConfigManager esxAgentConfigManager = vcConnection.getEsxAgentConfigManager();
        // The query takes an array, but it holds just this VM's reference, so at most the first
        // result is relevant.
        ManagedObjectReference[] mors = new ManagedObjectReference[] { vm._getRef() };
        EsxAgentConfigManager.AgentVmInfo[] vmInfos = esxAgentConfigManager.queryAgentVmInfo(mors);
        // Returns null when the manager reports no info for the VM.
        return (vmInfos == null || vmInfos.length == 0) ? null : vmInfos[0];
    }

    /** {@inheritDoc} */
    @Override
    public String getVmName() {
        return this.vmName;
    }

    /** {@inheritDoc} */
    @Override
    public void removeAllSnapshots() {
        try {
            VirtualMachine vm = (VirtualMachine) getEntityRef();
            // Removal is skipped when the VM reports no snapshot information, so the call also
            // works on VMs without snapshots.
            if (vm.getSnapshot() != null) {
                logger.info("Snapshots found. Removing All Snapshots for VM '{}'.", getVmName());
                // Passes true for the consolidate argument, then blocks until the removal task
                // finishes; failures become VMConfigureException.
                ManagedObjectReference SnapshotTaskMor = vm.removeAllSnapshots(true);
                VCUtils.waitForTask(SnapshotTaskMor, vcConnection);
                logger.info("Removing All Snapshots for VM '{}'.", getVmName());
            } else {
                logger.info("No Snapshots found for VM '{}'.", getVmName());
            }
        } catch (Exception ex) {
            logger.error(ex, "Failed Removing All Snapshots for VM '{}'", getVmName());
            throw new VMConfigureException(ex, getVmName());
        }
    }
}
