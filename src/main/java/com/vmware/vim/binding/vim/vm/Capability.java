package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.pciSriovExtendedID;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data type represents the capabilities of a virtual machine. The
 * information in the capability encapsulation is static in nature and doesn't
 * automatically reflect the capabilities of the server the VM is running
 * on or its resources.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineCapability")
@data
@propertyOrder({
   "snapshotOperationsSupported",
   "multipleSnapshotsSupported",
   "snapshotConfigSupported",
   "poweredOffSnapshotsSupported",
   "memorySnapshotsSupported",
   "revertToSnapshotSupported",
   "quiescedSnapshotsSupported",
   "disableSnapshotsSupported",
   "lockSnapshotsSupported",
   "consolePreferencesSupported",
   "cpuFeatureMaskSupported",
   "s1AcpiManagementSupported",
   "settingScreenResolutionSupported",
   "toolsAutoUpdateSupported",
   "vmNpivWwnSupported",
   "npivWwnOnNonRdmVmSupported",
   "vmNpivWwnDisableSupported",
   "vmNpivWwnUpdateSupported",
   "swapPlacementSupported",
   "toolsSyncTimeSupported",
   "virtualMmuUsageSupported",
   "diskSharesSupported",
   "bootOptionsSupported",
   "bootRetryOptionsSupported",
   "settingVideoRamSizeSupported",
   "settingDisplayTopologySupported",
   "settingDisplayTopologyModesSupported",
   "recordReplaySupported",
   "changeTrackingSupported",
   "multipleCoresPerSocketSupported",
   "hostBasedReplicationSupported",
   "guestAutoLockSupported",
   "memoryReservationLockSupported",
   "featureRequirementSupported",
   "poweredOnMonitorTypeChangeSupported",
   "vmfsNativeSnapshotSupported",
   "seSparseDiskSupported",
   "nestedHVSupported",
   "vPMCSupported",
   "toolsRebootPredictSupported",
   "messageBusSupported",
   "canConnectUSBDevices",
   "secureBootSupported",
   "perVmEvcSupported",
   "virtualMmuUsageIgnored",
   "virtualExecUsageIgnored",
   "diskOnlySnapshotOnSuspendedVMSupported",
   "suspendToMemorySupported",
   "toolsSyncTimeAllowSupported",
   "sevSupported",
   "pmemFailoverSupported",
   "extDeviceIdSupported",
   "requireSgxAttestationSupported"
})
public interface Capability extends DynamicData {

   /**
    * Support for {@code VirtualMachineSnapshot} operations.
    */
   @versionClass(version1.class)
   public boolean isSnapshotOperationsSupported();

   // Primitive boolean, so this flag always has a value; false is the only way to report no
   // snapshot support.
   @versionClass(version1.class)
   public void setSnapshotOperationsSupported(boolean snapshotOperationsSupported);

   /**
    * True if multiple snapshots are supported.
    */
   @versionClass(version1.class)
   public boolean isMultipleSnapshotsSupported();

   @versionClass(version1.class)
   public void setMultipleSnapshotsSupported(boolean multipleSnapshotsSupported);

   /**
    * True if snapshot configuration is supported.
    */
   @versionClass(version1.class)
   public boolean isSnapshotConfigSupported();

   @versionClass(version1.class)
   public void setSnapshotConfigSupported(boolean snapshotConfigSupported);

   /**
    * True if {@code VirtualMachineSnapshot} can be created for a powered-off
    * virtual machine.
    */
   @versionClass(version1.class)
   public boolean isPoweredOffSnapshotsSupported();

   @versionClass(version1.class)
   public void setPoweredOffSnapshotsSupported(boolean poweredOffSnapshotsSupported);

   /**
    * True if {@code VirtualMachineSnapshot} can be created with memory.
    */
   @versionClass(version1.class)
   public boolean isMemorySnapshotsSupported();

   @versionClass(version1.class)
   public void setMemorySnapshotsSupported(boolean memorySnapshotsSupported);

   /**
    * True if snapshot revert is supported.
    */
   @versionClass(version1.class)
   public boolean isRevertToSnapshotSupported();

   @versionClass(version1.class)
   public void setRevertToSnapshotSupported(boolean revertToSnapshotSupported);

   /**
    * True if a running virtual machine can be quiesced during snapshotting. False
    * otherwise.
    */
   @versionClass(version1.class)
   public boolean isQuiescedSnapshotsSupported();

   @versionClass(version1.class)
   public void setQuiescedSnapshotsSupported(boolean quiescedSnapshotsSupported);

   /**
    * True if {@code VirtualMachineSnapshot} can be disabled. False otherwise.
    */
   @versionClass(version2.class)
   @Deprecated
   public boolean isDisableSnapshotsSupported();

   // The setter is deprecated along with its reader, but the property stays in @propertyOrder and
   // still takes a primitive value.
   @versionClass(version2.class)
   @Deprecated
   public void setDisableSnapshotsSupported(boolean disableSnapshotsSupported);

   /**
    * True if {@code VirtualMachineSnapshot} can be locked. False otherwise.
    */
   @versionClass(version2.class)
   public boolean isLockSnapshotsSupported();

   // Added in version2 like disableSnapshotsSupported above, but this one is not deprecated.
   @versionClass(version2.class)
   public void setLockSnapshotsSupported(boolean lockSnapshotsSupported);

   /**
    * True if consolePreferences feature is supported. False otherwise.
    */
   @versionClass(version1.class)
   public boolean isConsolePreferencesSupported();

   @versionClass(version1.class)
   public void setConsolePreferencesSupported(boolean consolePreferencesSupported);

   /**
    * Support for {@code cpuFeatureMask} property in {@code VirtualMachineConfigSpec}
    */
   @versionClass(version1.class)
   public boolean isCpuFeatureMaskSupported();

   @versionClass(version1.class)
   public void setCpuFeatureMaskSupported(boolean cpuFeatureMaskSupported);

   /**
    * Support enable/disable for the ACPI standby feature.
    */
   @versionClass(version1.class)
   public boolean isS1AcpiManagementSupported();

   @versionClass(version1.class)
   public void setS1AcpiManagementSupported(boolean s1AcpiManagementSupported);

   /**
    * Support for configuring the max-resolution of the VM
    */
   @versionClass(version1.class)
   public boolean isSettingScreenResolutionSupported();

   @versionClass(version1.class)
   public void setSettingScreenResolutionSupported(boolean settingScreenResolutionSupported);

   /**
    * Indicates if the {@code toolsUpgradePolicy} option is supported.
    */
   @versionClass(version1.class)
   public boolean isToolsAutoUpdateSupported();

   @versionClass(version1.class)
   public void setToolsAutoUpdateSupported(boolean toolsAutoUpdateSupported);

   /**
    * Support for {@code VirtualMachineConfigSpec} specifying a static requested
    * vmNpivWwn
    */
   @versionClass(version2.class)
   public boolean isVmNpivWwnSupported();

   // A version2 primitive flag; unlike the NPIV disable and update flags below, it cannot be left
   // unset.
   @versionClass(version2.class)
   public void setVmNpivWwnSupported(boolean vmNpivWwnSupported);

   /**
    * Support for vmNpivWwn on non-RDM VM
    */
   @versionClass(version2.class)
   public boolean isNpivWwnOnNonRdmVmSupported();

   @versionClass(version2.class)
   public void setNpivWwnOnNonRdmVmSupported(boolean npivWwnOnNonRdmVmSupported);

   /**
    * Support for NPIV disable
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isVmNpivWwnDisableSupported();

   // Preferred reader for this optional flag; the is-form above is the deprecated one. A null
   // result means the flag is unset, and unboxing it into a boolean throws NullPointerException.
   @optional
   @versionClass(version5.class)
   public Boolean getVmNpivWwnDisableSupported();

   // Passing null leaves the flag unset, which is distinct from false.
   @optional
   @versionClass(version5.class)
   public void setVmNpivWwnDisableSupported(Boolean vmNpivWwnDisableSupported);

   /**
    * Support for NPIV update
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isVmNpivWwnUpdateSupported();

   // Same pattern as vmNpivWwnDisableSupported: read through this get-form and check for null
   // before unboxing.
   @optional
   @versionClass(version5.class)
   public Boolean getVmNpivWwnUpdateSupported();

   // Null clears the flag; both NPIV flags are versioned under version5.
   @optional
   @versionClass(version5.class)
   public void setVmNpivWwnUpdateSupported(Boolean vmNpivWwnUpdateSupported);

   /**
    * Indicates whether this VM supports changing the swap placement
    */
   @versionClass(version2.class)
   public boolean isSwapPlacementSupported();

   @versionClass(version2.class)
   public void setSwapPlacementSupported(boolean swapPlacementSupported);

   /**
    * Support for providing time synchronization information to guest.
    */
   @versionClass(version2.class)
   public boolean isToolsSyncTimeSupported();

   @versionClass(version2.class)
   public void setToolsSyncTimeSupported(boolean toolsSyncTimeSupported);

   /**
    * True if the virtual machine reports its virtual MMU usage.
    */
   @versionClass(version2.class)
   public boolean isVirtualMmuUsageSupported();

   @versionClass(version2.class)
   public void setVirtualMmuUsageSupported(boolean virtualMmuUsageSupported);

   /**
    * True if the virtual machine provides disk shares.
    */
   @versionClass(version2.class)
   public boolean isDiskSharesSupported();

   @versionClass(version2.class)
   public void setDiskSharesSupported(boolean diskSharesSupported);

   /**
    * Support for providing boot related options.
    */
   @versionClass(version2.class)
   public boolean isBootOptionsSupported();

   @versionClass(version2.class)
   public void setBootOptionsSupported(boolean bootOptionsSupported);

   /**
    * Support for the boot-retry delay
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public Boolean isBootRetryOptionsSupported();

   // Optional from version6; a null result means the flag is unset.
   @optional
   @versionClass(version6.class)
   public Boolean getBootRetryOptionsSupported();

   @optional
   @versionClass(version6.class)
   public void setBootRetryOptionsSupported(Boolean bootRetryOptionsSupported);

   /**
    * Support for configuring the video ram size of the VM
    */
   @versionClass(version2.class)
   public boolean isSettingVideoRamSizeSupported();

   // Primitive even though it sits among optional Boolean flags; every property after this one is
   // an optional Boolean.
   @versionClass(version2.class)
   public void setSettingVideoRamSizeSupported(boolean settingVideoRamSizeSupported);

   /**
    * Support for configuring display topology for the VM
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   public Boolean isSettingDisplayTopologySupported();

   // Optional from version4; read through this get-form rather than the deprecated is-form.
   @optional
   @versionClass(version4.class)
   public Boolean getSettingDisplayTopologySupported();

   @optional
   @versionClass(version4.class)
   public void setSettingDisplayTopologySupported(Boolean settingDisplayTopologySupported);

   /**
    * Support for configuring acceptable display topologies for VM
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   public Boolean isSettingDisplayTopologyModesSupported();

   // Versioned under the disabled class, as are vmfsNativeSnapshotSupported,
   // toolsRebootPredictSupported, messageBusSupported and canConnectUSBDevices below.
   @optional
   @versionClass(disabled.class)
   public Boolean getSettingDisplayTopologyModesSupported();

   @optional
   @versionClass(disabled.class)
   public void setSettingDisplayTopologyModesSupported(Boolean settingDisplayTopologyModesSupported);

   /**
    * recordReplay support.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isRecordReplaySupported();

   // Unlike the other optional flags, the get-form and the setter are deprecated too, so
   // recordReplaySupported has no accessor that is not deprecated.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean getRecordReplaySupported();

   // Still accepts null to leave the flag unset.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setRecordReplaySupported(Boolean recordReplaySupported);

   /**
    * changeTracking support for disks
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isChangeTrackingSupported();

   // The non-deprecated reader; the is-form above is the deprecated one.
   @optional
   @versionClass(version5.class)
   public Boolean getChangeTrackingSupported();

   @optional
   @versionClass(version5.class)
   public void setChangeTrackingSupported(Boolean changeTrackingSupported);

   /**
    * True if the virtual machine supports multiple cores-per-socket.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isMultipleCoresPerSocketSupported();

   // First of the version7 flags, which run through memoryReservationLockSupported. Each pairs a
   // deprecated is-form with this get-form and a Boolean setter.
   @optional
   @versionClass(version7.class)
   public Boolean getMultipleCoresPerSocketSupported();

   @optional
   @versionClass(version7.class)
   public void setMultipleCoresPerSocketSupported(Boolean multipleCoresPerSocketSupported);

   /**
    * True if host-based replication (HBR) is supported for the virtual machine.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isHostBasedReplicationSupported();

   @optional
   @versionClass(version7.class)
   public Boolean getHostBasedReplicationSupported();

   @optional
   @versionClass(version7.class)
   public void setHostBasedReplicationSupported(Boolean hostBasedReplicationSupported);

   /**
    * True if the virtual machine supports "guest auto lock" privilege.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isGuestAutoLockSupported();

   @optional
   @versionClass(version7.class)
   public Boolean getGuestAutoLockSupported();

   @optional
   @versionClass(version7.class)
   public void setGuestAutoLockSupported(Boolean guestAutoLockSupported);

   /**
    * True if the virtual machine supports memory reservation lock.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isMemoryReservationLockSupported();

   @optional
   @versionClass(version7.class)
   public Boolean getMemoryReservationLockSupported();

   @optional
   @versionClass(version7.class)
   public void setMemoryReservationLockSupported(Boolean memoryReservationLockSupported);

   /**
    * True if the virtual machine supports feature requirement information.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isFeatureRequirementSupported();

   // First of the version8 flags: featureRequirement, poweredOnMonitorTypeChange, seSparseDisk,
   // nestedHV and vPMC all follow this pattern.
   @optional
   @versionClass(version8.class)
   public Boolean getFeatureRequirementSupported();

   @optional
   @versionClass(version8.class)
   public void setFeatureRequirementSupported(Boolean featureRequirementSupported);

   /**
    * True if the virtual machine supports a change in monitor type when the VM
    * is powered on.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isPoweredOnMonitorTypeChangeSupported();

   @optional
   @versionClass(version8.class)
   public Boolean getPoweredOnMonitorTypeChangeSupported();

   @optional
   @versionClass(version8.class)
   public void setPoweredOnMonitorTypeChangeSupported(Boolean poweredOnMonitorTypeChangeSupported);

   /**
    * True if the virtual machine supports VMFS native snapshots.
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   public Boolean isVmfsNativeSnapshotSupported();

   // Versioned under disabled, while its neighbours are version8.
   @optional
   @versionClass(disabled.class)
   public Boolean getVmfsNativeSnapshotSupported();

   @optional
   @versionClass(disabled.class)
   public void setVmfsNativeSnapshotSupported(Boolean vmfsNativeSnapshotSupported);

   /**
    * True if the virtual machine supports the creation of SE sparse virtual disks.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isSeSparseDiskSupported();

   @optional
   @versionClass(version8.class)
   public Boolean getSeSparseDiskSupported();

   @optional
   @versionClass(version8.class)
   public void setSeSparseDiskSupported(Boolean seSparseDiskSupported);

   /**
    * True if the virtual machine supports nested hardware virtualization.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isNestedHVSupported();

   @optional
   @versionClass(version8.class)
   public Boolean getNestedHVSupported();

   @optional
   @versionClass(version8.class)
   public void setNestedHVSupported(Boolean nestedHVSupported);

   /**
    * True if the virtual machine supports virtual performance monitor
    * counters.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isVPMCSupported();

   @optional
   @versionClass(version8.class)
   public Boolean getVPMCSupported();

   // The parameter name matches the @propertyOrder entry vPMCSupported exactly, including the
   // lowercase leading v.
   @optional
   @versionClass(version8.class)
   public void setVPMCSupported(Boolean vPMCSupported);

   /**
    * True if the virtual machine supports tools reboot prediction.
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   public Boolean isToolsRebootPredictSupported();

   @optional
   @versionClass(disabled.class)
   public Boolean getToolsRebootPredictSupported();

   @optional
   @versionClass(disabled.class)
   public void setToolsRebootPredictSupported(Boolean toolsRebootPredictSupported);

   /**
    * True if the virtual machine supports MessageBus.
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   public Boolean isMessageBusSupported();

   @optional
   @versionClass(disabled.class)
   public Boolean getMessageBusSupported();

   @optional
   @versionClass(disabled.class)
   public void setMessageBusSupported(Boolean messageBusSupported);

   /**
    * Capability to connect/disconnect USB devices in a VM.
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   public Boolean isCanConnectUSBDevices();

   // The name has no Supported suffix, but the flag follows the same optional Boolean pattern as
   // the others.
   @optional
   @versionClass(disabled.class)
   public Boolean getCanConnectUSBDevices();

   @optional
   @versionClass(disabled.class)
   public void setCanConnectUSBDevices(Boolean canConnectUSBDevices);

   /**
    * Capability to support secure boot feature.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isSecureBootSupported();

   // Added in version11; null means the flag is unset.
   @optional
   @versionClass(version11.class)
   public Boolean getSecureBootSupported();

   @optional
   @versionClass(version11.class)
   public void setSecureBootSupported(Boolean secureBootSupported);

   /**
    * Capability to support per-vm EVC feature.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isPerVmEvcSupported();

   // First of the version12 flags: perVmEvc, virtualMmuUsageIgnored, virtualExecUsageIgnored and
   // diskOnlySnapshotOnSuspendedVM.
   @optional
   @versionClass(version12.class)
   public Boolean getPerVmEvcSupported();

   @optional
   @versionClass(version12.class)
   public void setPerVmEvcSupported(Boolean perVmEvcSupported);

   /**
    * True if the virtual machine has a {@code virtualMmuUsage} parameter that
    * is not applicable and will be ignored.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isVirtualMmuUsageIgnored();

   // This concerns the virtualMmuUsage parameter and is separate from the primitive
   // virtualMmuUsageSupported flag.
   @optional
   @versionClass(version12.class)
   public Boolean getVirtualMmuUsageIgnored();

   @optional
   @versionClass(version12.class)
   public void setVirtualMmuUsageIgnored(Boolean virtualMmuUsageIgnored);

   /**
    * True if the virtual machine has a {@code virtualExecUsage} parameter that
    * is not applicable and will be ignored.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isVirtualExecUsageIgnored();

   @optional
   @versionClass(version12.class)
   public Boolean getVirtualExecUsageIgnored();

   @optional
   @versionClass(version12.class)
   public void setVirtualExecUsageIgnored(Boolean virtualExecUsageIgnored);

   /**
    * True if the virtual machine supports disk only snapshot on suspended
    * virtual machine.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isDiskOnlySnapshotOnSuspendedVMSupported();

   @optional
   @versionClass(version12.class)
   public Boolean getDiskOnlySnapshotOnSuspendedVMSupported();

   @optional
   @versionClass(version12.class)
   public void setDiskOnlySnapshotOnSuspendedVMSupported(Boolean diskOnlySnapshotOnSuspendedVMSupported);

   /**
    * True if Suspend To Memory (Suspend To RAM) is supported for the virtual
    * machine.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   public Boolean isSuspendToMemorySupported();

   // Versioned v7_0_2_0, which is later than the v7_0_1_0 flags that follow it in @propertyOrder,
   // so declaration order does not track version order.
   @optional
   @versionClass(v7_0_2_0.class)
   public Boolean getSuspendToMemorySupported();

   @optional
   @versionClass(v7_0_2_0.class)
   public void setSuspendToMemorySupported(Boolean suspendToMemorySupported);

   /**
    * Support for allow providing time synchronization information to guest.
    */
   @optional
   @versionClass(v7_0_1_0.class)
   @Deprecated
   public Boolean isToolsSyncTimeAllowSupported();

   // A v7_0_1_0 property, listed after the v7_0_2_0 suspendToMemorySupported.
   @optional
   @versionClass(v7_0_1_0.class)
   public Boolean getToolsSyncTimeAllowSupported();

   @optional
   @versionClass(v7_0_1_0.class)
   public void setToolsSyncTimeAllowSupported(Boolean toolsSyncTimeAllowSupported);

   /**
    * Secure encrypted virtualization
    */
   @optional
   @versionClass(v7_0_1_0.class)
   @Deprecated
   public Boolean isSevSupported();

   @optional
   @versionClass(v7_0_1_0.class)
   public Boolean getSevSupported();

   @optional
   @versionClass(v7_0_1_0.class)
   public void setSevSupported(Boolean sevSupported);

   /**
    * Supports using Persistent Memory (PMEM) during failover.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   public Boolean isPmemFailoverSupported();

   @optional
   @versionClass(v7_0_2_0.class)
   public Boolean getPmemFailoverSupported();

   @optional
   @versionClass(v7_0_2_0.class)
   public void setPmemFailoverSupported(Boolean pmemFailoverSupported);

   /**
    * True if extended device IDs are supported.
    */
   @optional
   @versionClass(pciSriovExtendedID.class)
   @Deprecated
   public Boolean isExtDeviceIdSupported();

   // Versioned under pciSriovExtendedID rather than a numbered release.
   @optional
   @versionClass(pciSriovExtendedID.class)
   public Boolean getExtDeviceIdSupported();

   @optional
   @versionClass(pciSriovExtendedID.class)
   public void setExtDeviceIdSupported(Boolean extDeviceIdSupported);

   /**
    * True if requiring Intel SGX attestation is supported.
    */
   @optional
   @versionClass(SGX_MPA_VMCheck.class)
   @Deprecated
   public Boolean isRequireSgxAttestationSupported();

   // Versioned under SGX_MPA_VMCheck; this is the last entry in @propertyOrder.
   @optional
   @versionClass(SGX_MPA_VMCheck.class)
   public Boolean getRequireSgxAttestationSupported();

   // Null leaves the flag unset, while false reports that the requirement is not supported.
   @optional
   @versionClass(SGX_MPA_VMCheck.class)
   public void setRequireSgxAttestationSupported(Boolean requireSgxAttestationSupported);

}
