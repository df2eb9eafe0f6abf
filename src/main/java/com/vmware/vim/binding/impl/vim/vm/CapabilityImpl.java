/*
 * Holds the full set of per-virtual-machine capability flags for the vim.vm.Capability data type,
 * as one mutable bean that extends the shared dynamic-data base class. The flags are filled either
 * all at once through the long positional constructor or one by one through the setters, and are
 * read back through the accessors. The older flags are primitive booleans, so they always read as
 * true or false. The newer ones are boxed Booleans, so null can stand for a flag that was never
 * set. toString walks the inherited dynamic fields and then every flag in declaration order to
 * build a readable multi-line dump, printing null where a boxed flag was left unset.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.Capability;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Carries no logic beyond storage, so any rule about which capabilities may be combined lives with
 * whoever fills or reads these flags. No method here checks one flag against another. Instances
 * are not synchronized, so a caller that shares one object between threads has to guard access
 * itself.
 */
public class CapabilityImpl extends DynamicDataImpl implements Capability {

   /**
    * Java serialization uses this value to match a serialized stream to the class when the object
    * is serialized. Changing it makes streams written with the old value fail to deserialize, so
    * leave it alone unless that break is wanted.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive flags default to false and cannot hold null. An object built with the no-argument
    * constructor therefore reports every one of these as unsupported until a setter or the full
    * constructor changes it.
    */
   private boolean snapshotOperationsSupported;
   private boolean multipleSnapshotsSupported;
   private boolean snapshotConfigSupported;
   private boolean poweredOffSnapshotsSupported;
   private boolean memorySnapshotsSupported;
   private boolean revertToSnapshotSupported;
   private boolean quiescedSnapshotsSupported;
   private boolean disableSnapshotsSupported;
   private boolean lockSnapshotsSupported;
   private boolean consolePreferencesSupported;
   private boolean cpuFeatureMaskSupported;
   private boolean s1AcpiManagementSupported;
   private boolean settingScreenResolutionSupported;
   private boolean toolsAutoUpdateSupported;
   private boolean vmNpivWwnSupported;
   private boolean npivWwnOnNonRdmVmSupported;
   /**
    * Boxed flags like this one default to null rather than false, so readers must tell absent from
    * false. Unboxing a null value, for example in if (c.isVmNpivWwnDisableSupported()), throws
    * NullPointerException, so callers should compare with Boolean.TRUE.equals(...) or check for
    * null first.
    */
   private Boolean vmNpivWwnDisableSupported;
   private Boolean vmNpivWwnUpdateSupported;
   private boolean swapPlacementSupported;
   private boolean toolsSyncTimeSupported;
   private boolean virtualMmuUsageSupported;
   private boolean diskSharesSupported;
   private boolean bootOptionsSupported;
   /**
    * Boxed, unlike the primitive bootOptionsSupported just above it. A caller can see
    * bootOptionsSupported as true while this one is still null, because the two fields are
    * independent and nothing here derives one from the other.
    */
   private Boolean bootRetryOptionsSupported;
   /**
    * Last primitive flag in declaration order; every field below it is a boxed Boolean and so
    * starts out null.
    */
   private boolean settingVideoRamSizeSupported;
   private Boolean settingDisplayTopologySupported;
   private Boolean settingDisplayTopologyModesSupported;
   private Boolean recordReplaySupported;
   private Boolean changeTrackingSupported;
   private Boolean multipleCoresPerSocketSupported;
   private Boolean hostBasedReplicationSupported;
   private Boolean guestAutoLockSupported;
   private Boolean memoryReservationLockSupported;
   private Boolean featureRequirementSupported;
   private Boolean poweredOnMonitorTypeChangeSupported;
   private Boolean vmfsNativeSnapshotSupported;
   private Boolean seSparseDiskSupported;
   private Boolean nestedHVSupported;
   private Boolean vPMCSupported;
   private Boolean toolsRebootPredictSupported;
   private Boolean messageBusSupported;
   /**
    * Named without the Supported suffix used by the other flags. The accessors and the toString
    * label follow the field name exactly, so any code that maps property names by string must use
    * canConnectUSBDevices.
    */
   private Boolean canConnectUSBDevices;
   private Boolean secureBootSupported;
   private Boolean perVmEvcSupported;
   /**
    * Independent of the primitive virtualMmuUsageSupported field. Setting either one never changes
    * the other, and toString reports both.
    */
   private Boolean virtualMmuUsageIgnored;
   private Boolean virtualExecUsageIgnored;
   private Boolean diskOnlySnapshotOnSuspendedVMSupported;
   private Boolean suspendToMemorySupported;
   private Boolean toolsSyncTimeAllowSupported;
   private Boolean sevSupported;
   private Boolean pmemFailoverSupported;
   private Boolean extDeviceIdSupported;
   private Boolean requireSgxAttestationSupported;

   /**
    * Leaves every primitive flag at false and every boxed flag at null. Callers then fill in only
    * the flags they know through the setters, which is how null stays available to mean "not
    * reported".
    */
   public CapabilityImpl() {
   }

   /**
    * Parameters are positional and follow the field declaration order exactly, so swapping two
    * adjacent same-typed arguments compiles silently and stores the wrong flags. Passing a null
    * Boolean expression where a primitive boolean parameter is expected throws
    * NullPointerException during auto-unboxing at the call site, before this body runs.
    */
   public CapabilityImpl(
      boolean snapshotOperationsSupported,
      boolean multipleSnapshotsSupported,
      boolean snapshotConfigSupported,
      boolean poweredOffSnapshotsSupported,
      boolean memorySnapshotsSupported,
      boolean revertToSnapshotSupported,
      boolean quiescedSnapshotsSupported,
      boolean disableSnapshotsSupported,
      boolean lockSnapshotsSupported,
      boolean consolePreferencesSupported,
      boolean cpuFeatureMaskSupported,
      boolean s1AcpiManagementSupported,
      boolean settingScreenResolutionSupported,
      boolean toolsAutoUpdateSupported,
      boolean vmNpivWwnSupported,
      boolean npivWwnOnNonRdmVmSupported,
      Boolean vmNpivWwnDisableSupported,
      Boolean vmNpivWwnUpdateSupported,
      boolean swapPlacementSupported,
      boolean toolsSyncTimeSupported,
      boolean virtualMmuUsageSupported,
      boolean diskSharesSupported,
      boolean bootOptionsSupported,
      Boolean bootRetryOptionsSupported,
      boolean settingVideoRamSizeSupported,
      Boolean settingDisplayTopologySupported,
      Boolean settingDisplayTopologyModesSupported,
      Boolean recordReplaySupported,
      Boolean changeTrackingSupported,
      Boolean multipleCoresPerSocketSupported,
      Boolean hostBasedReplicationSupported,
      Boolean guestAutoLockSupported,
      Boolean memoryReservationLockSupported,
      Boolean featureRequirementSupported,
      Boolean poweredOnMonitorTypeChangeSupported,
      Boolean vmfsNativeSnapshotSupported,
      Boolean seSparseDiskSupported,
      Boolean nestedHVSupported,
      Boolean vPMCSupported,
      Boolean toolsRebootPredictSupported,
      Boolean messageBusSupported,
      Boolean canConnectUSBDevices,
      Boolean secureBootSupported,
      Boolean perVmEvcSupported,
      Boolean virtualMmuUsageIgnored,
      Boolean virtualExecUsageIgnored,
      Boolean diskOnlySnapshotOnSuspendedVMSupported,
      Boolean suspendToMemorySupported,
      Boolean toolsSyncTimeAllowSupported,
      Boolean sevSupported,
      Boolean pmemFailoverSupported,
      Boolean extDeviceIdSupported,
      Boolean requireSgxAttestationSupported) {
      // Plain field stores with no validation or cross-checks. Each argument lands in the field of
      // the same name, and the order of the stores has no effect on the result.
      this.snapshotOperationsSupported = snapshotOperationsSupported;
      this.multipleSnapshotsSupported = multipleSnapshotsSupported;
      this.snapshotConfigSupported = snapshotConfigSupported;
      this.poweredOffSnapshotsSupported = poweredOffSnapshotsSupported;
      this.memorySnapshotsSupported = memorySnapshotsSupported;
      this.revertToSnapshotSupported = revertToSnapshotSupported;
      this.quiescedSnapshotsSupported = quiescedSnapshotsSupported;
      this.disableSnapshotsSupported = disableSnapshotsSupported;
      this.lockSnapshotsSupported = lockSnapshotsSupported;
      this.consolePreferencesSupported = consolePreferencesSupported;
      this.cpuFeatureMaskSupported = cpuFeatureMaskSupported;
      this.s1AcpiManagementSupported = s1AcpiManagementSupported;
      this.settingScreenResolutionSupported = settingScreenResolutionSupported;
      this.toolsAutoUpdateSupported = toolsAutoUpdateSupported;
      this.vmNpivWwnSupported = vmNpivWwnSupported;
      this.npivWwnOnNonRdmVmSupported = npivWwnOnNonRdmVmSupported;
      // Boxed arguments are stored as given, so a null here keeps the flag unset, exactly as the
      // no-argument constructor would.
      this.vmNpivWwnDisableSupported = vmNpivWwnDisableSupported;
      this.vmNpivWwnUpdateSupported = vmNpivWwnUpdateSupported;
      this.swapPlacementSupported = swapPlacementSupported;
      this.toolsSyncTimeSupported = toolsSyncTimeSupported;
      this.virtualMmuUsageSupported = virtualMmuUsageSupported;
      this.diskSharesSupported = diskSharesSupported;
      this.bootOptionsSupported = bootOptionsSupported;
      this.bootRetryOptionsSupported = bootRetryOptionsSupported;
      this.settingVideoRamSizeSupported = settingVideoRamSizeSupported;
      this.settingDisplayTopologySupported = settingDisplayTopologySupported;
      this.settingDisplayTopologyModesSupported = settingDisplayTopologyModesSupported;
      this.recordReplaySupported = recordReplaySupported;
      this.changeTrackingSupported = changeTrackingSupported;
      this.multipleCoresPerSocketSupported = multipleCoresPerSocketSupported;
      this.hostBasedReplicationSupported = hostBasedReplicationSupported;
      this.guestAutoLockSupported = guestAutoLockSupported;
      this.memoryReservationLockSupported = memoryReservationLockSupported;
      this.featureRequirementSupported = featureRequirementSupported;
      this.poweredOnMonitorTypeChangeSupported = poweredOnMonitorTypeChangeSupported;
      this.vmfsNativeSnapshotSupported = vmfsNativeSnapshotSupported;
      this.seSparseDiskSupported = seSparseDiskSupported;
      this.nestedHVSupported = nestedHVSupported;
      this.vPMCSupported = vPMCSupported;
      this.toolsRebootPredictSupported = toolsRebootPredictSupported;
      this.messageBusSupported = messageBusSupported;
      this.canConnectUSBDevices = canConnectUSBDevices;
      this.secureBootSupported = secureBootSupported;
      this.perVmEvcSupported = perVmEvcSupported;
      this.virtualMmuUsageIgnored = virtualMmuUsageIgnored;
      this.virtualExecUsageIgnored = virtualExecUsageIgnored;
      this.diskOnlySnapshotOnSuspendedVMSupported = diskOnlySnapshotOnSuspendedVMSupported;
      this.suspendToMemorySupported = suspendToMemorySupported;
      this.toolsSyncTimeAllowSupported = toolsSyncTimeAllowSupported;
      this.sevSupported = sevSupported;
      this.pmemFailoverSupported = pmemFailoverSupported;
      this.extDeviceIdSupported = extDeviceIdSupported;
      this.requireSgxAttestationSupported = requireSgxAttestationSupported;
   }

   /**
    * Returns the stored primitive directly. Because the field cannot be null, this and the other
    * primitive accessors are safe to use in plain boolean expressions.
    */
   public boolean isSnapshotOperationsSupported() {
      return snapshotOperationsSupported;
   }

   /**
    * Setters overwrite the single field with no side effects on any other flag and no notification
    * to anything else.
    */
   public void setSnapshotOperationsSupported(boolean snapshotOperationsSupported) {
      this.snapshotOperationsSupported = snapshotOperationsSupported;
   }

   public boolean isMultipleSnapshotsSupported() {
      return multipleSnapshotsSupported;
   }

   public void setMultipleSnapshotsSupported(boolean multipleSnapshotsSupported) {
      this.multipleSnapshotsSupported = multipleSnapshotsSupported;
   }

   public boolean isSnapshotConfigSupported() {
      return snapshotConfigSupported;
   }

   public void setSnapshotConfigSupported(boolean snapshotConfigSupported) {
      this.snapshotConfigSupported = snapshotConfigSupported;
   }

   public boolean isPoweredOffSnapshotsSupported() {
      return poweredOffSnapshotsSupported;
   }

   public void setPoweredOffSnapshotsSupported(boolean poweredOffSnapshotsSupported) {
      this.poweredOffSnapshotsSupported = poweredOffSnapshotsSupported;
   }

   public boolean isMemorySnapshotsSupported() {
      return memorySnapshotsSupported;
   }

   public void setMemorySnapshotsSupported(boolean memorySnapshotsSupported) {
      this.memorySnapshotsSupported = memorySnapshotsSupported;
   }

   public boolean isRevertToSnapshotSupported() {
      return revertToSnapshotSupported;
   }

   public void setRevertToSnapshotSupported(boolean revertToSnapshotSupported) {
      this.revertToSnapshotSupported = revertToSnapshotSupported;
   }

   public boolean isQuiescedSnapshotsSupported() {
      return quiescedSnapshotsSupported;
   }

   public void setQuiescedSnapshotsSupported(boolean quiescedSnapshotsSupported) {
      this.quiescedSnapshotsSupported = quiescedSnapshotsSupported;
   }

   public boolean isDisableSnapshotsSupported() {
      return disableSnapshotsSupported;
   }

   public void setDisableSnapshotsSupported(boolean disableSnapshotsSupported) {
      this.disableSnapshotsSupported = disableSnapshotsSupported;
   }

   public boolean isLockSnapshotsSupported() {
      return lockSnapshotsSupported;
   }

   public void setLockSnapshotsSupported(boolean lockSnapshotsSupported) {
      this.lockSnapshotsSupported = lockSnapshotsSupported;
   }

   public boolean isConsolePreferencesSupported() {
      return consolePreferencesSupported;
   }

   public void setConsolePreferencesSupported(boolean consolePreferencesSupported) {
      this.consolePreferencesSupported = consolePreferencesSupported;
   }

   public boolean isCpuFeatureMaskSupported() {
      return cpuFeatureMaskSupported;
   }

   public void setCpuFeatureMaskSupported(boolean cpuFeatureMaskSupported) {
      this.cpuFeatureMaskSupported = cpuFeatureMaskSupported;
   }

   public boolean isS1AcpiManagementSupported() {
      return s1AcpiManagementSupported;
   }

   public void setS1AcpiManagementSupported(boolean s1AcpiManagementSupported) {
      this.s1AcpiManagementSupported = s1AcpiManagementSupported;
   }

   public boolean isSettingScreenResolutionSupported() {
      return settingScreenResolutionSupported;
   }

   public void setSettingScreenResolutionSupported(boolean settingScreenResolutionSupported) {
      this.settingScreenResolutionSupported = settingScreenResolutionSupported;
   }

   public boolean isToolsAutoUpdateSupported() {
      return toolsAutoUpdateSupported;
   }

   public void setToolsAutoUpdateSupported(boolean toolsAutoUpdateSupported) {
      this.toolsAutoUpdateSupported = toolsAutoUpdateSupported;
   }

   public boolean isVmNpivWwnSupported() {
      return vmNpivWwnSupported;
   }

   public void setVmNpivWwnSupported(boolean vmNpivWwnSupported) {
      this.vmNpivWwnSupported = vmNpivWwnSupported;
   }

   public boolean isNpivWwnOnNonRdmVmSupported() {
      return npivWwnOnNonRdmVmSupported;
   }

   public void setNpivWwnOnNonRdmVmSupported(boolean npivWwnOnNonRdmVmSupported) {
      this.npivWwnOnNonRdmVmSupported = npivWwnOnNonRdmVmSupported;
   }

   /**
    * Boxed flags are exposed through an is-prefixed accessor returning Boolean, which can be null.
    * The matching get-prefixed accessor below returns the same field, so the two always agree.
    */
   public Boolean isVmNpivWwnDisableSupported() {
      return vmNpivWwnDisableSupported;
   }

   /**
    * Same value as isVmNpivWwnDisableSupported. Both spellings exist so that tools expecting
    * either is or get for a Boolean property find one. Every boxed flag in this class has such a
    * pair, while the primitive flags have only the is form.
    */
   public Boolean getVmNpivWwnDisableSupported() {
      return vmNpivWwnDisableSupported;
   }

   /**
    * Accepts null, which resets the flag to the unset state that the no-argument constructor
    * starts with.
    */
   public void setVmNpivWwnDisableSupported(Boolean vmNpivWwnDisableSupported) {
      this.vmNpivWwnDisableSupported = vmNpivWwnDisableSupported;
   }

   public Boolean isVmNpivWwnUpdateSupported() {
      return vmNpivWwnUpdateSupported;
   }

   public Boolean getVmNpivWwnUpdateSupported() {
      return vmNpivWwnUpdateSupported;
   }

   public void setVmNpivWwnUpdateSupported(Boolean vmNpivWwnUpdateSupported) {
      this.vmNpivWwnUpdateSupported = vmNpivWwnUpdateSupported;
   }

   public boolean isSwapPlacementSupported() {
      return swapPlacementSupported;
   }

   public void setSwapPlacementSupported(boolean swapPlacementSupported) {
      this.swapPlacementSupported = swapPlacementSupported;
   }

   public boolean isToolsSyncTimeSupported() {
      return toolsSyncTimeSupported;
   }

   public void setToolsSyncTimeSupported(boolean toolsSyncTimeSupported) {
      this.toolsSyncTimeSupported = toolsSyncTimeSupported;
   }

   /**
    * Returns the primitive virtualMmuUsageSupported field only. The separately stored
    * virtualMmuUsageIgnored flag is not consulted here.
    */
   public boolean isVirtualMmuUsageSupported() {
      return virtualMmuUsageSupported;
   }

   public void setVirtualMmuUsageSupported(boolean virtualMmuUsageSupported) {
      this.virtualMmuUsageSupported = virtualMmuUsageSupported;
   }

   public boolean isDiskSharesSupported() {
      return diskSharesSupported;
   }

   public void setDiskSharesSupported(boolean diskSharesSupported) {
      this.diskSharesSupported = diskSharesSupported;
   }

   public boolean isBootOptionsSupported() {
      return bootOptionsSupported;
   }

   public void setBootOptionsSupported(boolean bootOptionsSupported) {
      this.bootOptionsSupported = bootOptionsSupported;
   }

   /**
    * May return null when no value was supplied. Since bootOptionsSupported is primitive, a caller
    * cannot infer this flag from it and must read this accessor itself.
    */
   public Boolean isBootRetryOptionsSupported() {
      return bootRetryOptionsSupported;
   }

   /**
    * Twin of isBootRetryOptionsSupported and reads the same field, so both return null together.
    */
   public Boolean getBootRetryOptionsSupported() {
      return bootRetryOptionsSupported;
   }

   public void setBootRetryOptionsSupported(Boolean bootRetryOptionsSupported) {
      this.bootRetryOptionsSupported = bootRetryOptionsSupported;
   }

   public boolean isSettingVideoRamSizeSupported() {
      return settingVideoRamSizeSupported;
   }

   public void setSettingVideoRamSizeSupported(boolean settingVideoRamSizeSupported) {
      this.settingVideoRamSizeSupported = settingVideoRamSizeSupported;
   }

   public Boolean isSettingDisplayTopologySupported() {
      return settingDisplayTopologySupported;
   }

   public Boolean getSettingDisplayTopologySupported() {
      return settingDisplayTopologySupported;
   }

   public void setSettingDisplayTopologySupported(Boolean settingDisplayTopologySupported) {
      this.settingDisplayTopologySupported = settingDisplayTopologySupported;
   }

   public Boolean isSettingDisplayTopologyModesSupported() {
      return settingDisplayTopologyModesSupported;
   }

   public Boolean getSettingDisplayTopologyModesSupported() {
      return settingDisplayTopologyModesSupported;
   }

   public void setSettingDisplayTopologyModesSupported(Boolean settingDisplayTopologyModesSupported) {
      this.settingDisplayTopologyModesSupported = settingDisplayTopologyModesSupported;
   }

   public Boolean isRecordReplaySupported() {
      return recordReplaySupported;
   }

   public Boolean getRecordReplaySupported() {
      return recordReplaySupported;
   }

   public void setRecordReplaySupported(Boolean recordReplaySupported) {
      this.recordReplaySupported = recordReplaySupported;
   }

   public Boolean isChangeTrackingSupported() {
      return changeTrackingSupported;
   }

   public Boolean getChangeTrackingSupported() {
      return changeTrackingSupported;
   }

   public void setChangeTrackingSupported(Boolean changeTrackingSupported) {
      this.changeTrackingSupported = changeTrackingSupported;
   }

   public Boolean isMultipleCoresPerSocketSupported() {
      return multipleCoresPerSocketSupported;
   }

   public Boolean getMultipleCoresPerSocketSupported() {
      return multipleCoresPerSocketSupported;
   }

   public void setMultipleCoresPerSocketSupported(Boolean multipleCoresPerSocketSupported) {
      this.multipleCoresPerSocketSupported = multipleCoresPerSocketSupported;
   }

   public Boolean isHostBasedReplicationSupported() {
      return hostBasedReplicationSupported;
   }

   public Boolean getHostBasedReplicationSupported() {
      return hostBasedReplicationSupported;
   }

   public void setHostBasedReplicationSupported(Boolean hostBasedReplicationSupported) {
      this.hostBasedReplicationSupported = hostBasedReplicationSupported;
   }

   public Boolean isGuestAutoLockSupported() {
      return guestAutoLockSupported;
   }

   public Boolean getGuestAutoLockSupported() {
      return guestAutoLockSupported;
   }

   public void setGuestAutoLockSupported(Boolean guestAutoLockSupported) {
      this.guestAutoLockSupported = guestAutoLockSupported;
   }

   public Boolean isMemoryReservationLockSupported() {
      return memoryReservationLockSupported;
   }

   public Boolean getMemoryReservationLockSupported() {
      return memoryReservationLockSupported;
   }

   public void setMemoryReservationLockSupported(Boolean memoryReservationLockSupported) {
      this.memoryReservationLockSupported = memoryReservationLockSupported;
   }

   public Boolean isFeatureRequirementSupported() {
      return featureRequirementSupported;
   }

   public Boolean getFeatureRequirementSupported() {
      return featureRequirementSupported;
   }

   public void setFeatureRequirementSupported(Boolean featureRequirementSupported) {
      this.featureRequirementSupported = featureRequirementSupported;
   }

   public Boolean isPoweredOnMonitorTypeChangeSupported() {
      return poweredOnMonitorTypeChangeSupported;
   }

   public Boolean getPoweredOnMonitorTypeChangeSupported() {
      return poweredOnMonitorTypeChangeSupported;
   }

   public void setPoweredOnMonitorTypeChangeSupported(Boolean poweredOnMonitorTypeChangeSupported) {
      this.poweredOnMonitorTypeChangeSupported = poweredOnMonitorTypeChangeSupported;
   }

   public Boolean isVmfsNativeSnapshotSupported() {
      return vmfsNativeSnapshotSupported;
   }

   public Boolean getVmfsNativeSnapshotSupported() {
      return vmfsNativeSnapshotSupported;
   }

   public void setVmfsNativeSnapshotSupported(Boolean vmfsNativeSnapshotSupported) {
      this.vmfsNativeSnapshotSupported = vmfsNativeSnapshotSupported;
   }

   public Boolean isSeSparseDiskSupported() {
      return seSparseDiskSupported;
   }

   public Boolean getSeSparseDiskSupported() {
      return seSparseDiskSupported;
   }

   public void setSeSparseDiskSupported(Boolean seSparseDiskSupported) {
      this.seSparseDiskSupported = seSparseDiskSupported;
   }

   public Boolean isNestedHVSupported() {
      return nestedHVSupported;
   }

   public Boolean getNestedHVSupported() {
      return nestedHVSupported;
   }

   public void setNestedHVSupported(Boolean nestedHVSupported) {
      this.nestedHVSupported = nestedHVSupported;
   }

   /**
    * The field name begins with a lowercase v, but the accessors capitalize it, so the bean
    * property derived from these method names differs in case from the field name and from the
    * toString label.
    */
   public Boolean isVPMCSupported() {
      return vPMCSupported;
   }

   public Boolean getVPMCSupported() {
      return vPMCSupported;
   }

   public void setVPMCSupported(Boolean vPMCSupported) {
      this.vPMCSupported = vPMCSupported;
   }

   public Boolean isToolsRebootPredictSupported() {
      return toolsRebootPredictSupported;
   }

   public Boolean getToolsRebootPredictSupported() {
      return toolsRebootPredictSupported;
   }

   public void setToolsRebootPredictSupported(Boolean toolsRebootPredictSupported) {
      this.toolsRebootPredictSupported = toolsRebootPredictSupported;
   }

   public Boolean isMessageBusSupported() {
      return messageBusSupported;
   }

   public Boolean getMessageBusSupported() {
      return messageBusSupported;
   }

   public void setMessageBusSupported(Boolean messageBusSupported) {
      this.messageBusSupported = messageBusSupported;
   }

   /**
    * The accessor name keeps the field name's wording, giving the unusual isCanConnectUSBDevices
    * form, with getCanConnectUSBDevices as its twin below.
    */
   public Boolean isCanConnectUSBDevices() {
      return canConnectUSBDevices;
   }

   public Boolean getCanConnectUSBDevices() {
      return canConnectUSBDevices;
   }

   public void setCanConnectUSBDevices(Boolean canConnectUSBDevices) {
      this.canConnectUSBDevices = canConnectUSBDevices;
   }

   public Boolean isSecureBootSupported() {
      return secureBootSupported;
   }

   public Boolean getSecureBootSupported() {
      return secureBootSupported;
   }

   public void setSecureBootSupported(Boolean secureBootSupported) {
      this.secureBootSupported = secureBootSupported;
   }

   public Boolean isPerVmEvcSupported() {
      return perVmEvcSupported;
   }

   public Boolean getPerVmEvcSupported() {
      return perVmEvcSupported;
   }

   public void setPerVmEvcSupported(Boolean perVmEvcSupported) {
      this.perVmEvcSupported = perVmEvcSupported;
   }

   /**
    * Reads only virtualMmuUsageIgnored. Null here does not mean false, so treat it the same way as
    * the other boxed flags.
    */
   public Boolean isVirtualMmuUsageIgnored() {
      return virtualMmuUsageIgnored;
   }

   public Boolean getVirtualMmuUsageIgnored() {
      return virtualMmuUsageIgnored;
   }

   public void setVirtualMmuUsageIgnored(Boolean virtualMmuUsageIgnored) {
      this.virtualMmuUsageIgnored = virtualMmuUsageIgnored;
   }

   public Boolean isVirtualExecUsageIgnored() {
      return virtualExecUsageIgnored;
   }

   public Boolean getVirtualExecUsageIgnored() {
      return virtualExecUsageIgnored;
   }

   public void setVirtualExecUsageIgnored(Boolean virtualExecUsageIgnored) {
      this.virtualExecUsageIgnored = virtualExecUsageIgnored;
   }

   public Boolean isDiskOnlySnapshotOnSuspendedVMSupported() {
      return diskOnlySnapshotOnSuspendedVMSupported;
   }

   public Boolean getDiskOnlySnapshotOnSuspendedVMSupported() {
      return diskOnlySnapshotOnSuspendedVMSupported;
   }

   public void setDiskOnlySnapshotOnSuspendedVMSupported(Boolean diskOnlySnapshotOnSuspendedVMSupported) {
      this.diskOnlySnapshotOnSuspendedVMSupported = diskOnlySnapshotOnSuspendedVMSupported;
   }

   public Boolean isSuspendToMemorySupported() {
      return suspendToMemorySupported;
   }

   public Boolean getSuspendToMemorySupported() {
      return suspendToMemorySupported;
   }

   public void setSuspendToMemorySupported(Boolean suspendToMemorySupported) {
      this.suspendToMemorySupported = suspendToMemorySupported;
   }

   public Boolean isToolsSyncTimeAllowSupported() {
      return toolsSyncTimeAllowSupported;
   }

   public Boolean getToolsSyncTimeAllowSupported() {
      return toolsSyncTimeAllowSupported;
   }

   public void setToolsSyncTimeAllowSupported(Boolean toolsSyncTimeAllowSupported) {
      this.toolsSyncTimeAllowSupported = toolsSyncTimeAllowSupported;
   }

   public Boolean isSevSupported() {
      return sevSupported;
   }

   public Boolean getSevSupported() {
      return sevSupported;
   }

   public void setSevSupported(Boolean sevSupported) {
      this.sevSupported = sevSupported;
   }

   public Boolean isPmemFailoverSupported() {
      return pmemFailoverSupported;
   }

   public Boolean getPmemFailoverSupported() {
      return pmemFailoverSupported;
   }

   public void setPmemFailoverSupported(Boolean pmemFailoverSupported) {
      this.pmemFailoverSupported = pmemFailoverSupported;
   }

   public Boolean isExtDeviceIdSupported() {
      return extDeviceIdSupported;
   }

   public Boolean getExtDeviceIdSupported() {
      return extDeviceIdSupported;
   }

   public void setExtDeviceIdSupported(Boolean extDeviceIdSupported) {
      this.extDeviceIdSupported = extDeviceIdSupported;
   }

   public Boolean isRequireSgxAttestationSupported() {
      return requireSgxAttestationSupported;
   }

   public Boolean getRequireSgxAttestationSupported() {
      return requireSgxAttestationSupported;
   }

   /**
    * Last setter. As with the others, storing null clears the flag back to unset.
    */
   public void setRequireSgxAttestationSupported(Boolean requireSgxAttestationSupported) {
      this.requireSgxAttestationSupported = requireSgxAttestationSupported;
   }

   /**
    * Builds a multi-line dump that starts with the type name, then lists the two dynamic fields
    * inherited from the base class, then all flags in declaration order. Each flag is read through
    * its is accessor, so anything that overrides an accessor also changes what is printed here.
    */
   @Override
   public String toString() {
      // The starting capacity of 2200 characters only sizes the buffer in advance; StringBuilder
      // grows on its own if the text is longer, for example when many dynamic properties are
      // present, so output is never cut off.
      StringBuilder objString = new StringBuilder(2200);
      // The header names the data type as vim.vm.Capability rather than the Java class name, so
      // the dump reads the same whichever implementation class produced it.
      objString.append("(vim.vm.Capability) {\n");

      // getDynamicType and getDynamicProperty are not defined in this class and come from the
      // inherited base class. Appending a null type prints the word null.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints the bare word null, which is different from an empty
      // array. An empty array prints an opening bracket line and a closing bracket with nothing
      // between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The array is fetched through getDynamicProperty again on each pass and for each length
         // check rather than read once, so the loop relies on that accessor returning the same
         // array throughout.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns each element into text through its own
            // toString, and a null element becomes the text null instead of throwing. The result
            // then passes through StringUtil.indent before it is appended after six spaces of
            // indentation.
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            // A comma is added after every element except the last. For an array of length 3,
            // indexes 0 and 1 get a comma and index 2 does not, because 2 is not less than 3 - 1.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // Closes the list at the same three-space indent as the field name, so the brackets line
         // up with the other field lines.
         objString.append("   ").append("]");
      }
      // Runs after both branches, so the separator after dynamicProperty appears whether the array
      // was null or printed in full.
      objString.append(",\n");
      // Primitive flags always print as true or false. A flag that was never set prints as false,
      // the same as one set to false, so this dump cannot tell those two cases apart for primitive
      // fields.
      objString.append("   ").append("snapshotOperationsSupported = ").append(isSnapshotOperationsSupported()).append(",\n");
      objString.append("   ").append("multipleSnapshotsSupported = ").append(isMultipleSnapshotsSupported()).append(",\n");
      objString.append("   ").append("snapshotConfigSupported = ").append(isSnapshotConfigSupported()).append(",\n");
      objString.append("   ").append("poweredOffSnapshotsSupported = ").append(isPoweredOffSnapshotsSupported()).append(",\n");
      objString.append("   ").append("memorySnapshotsSupported = ").append(isMemorySnapshotsSupported()).append(",\n");
      objString.append("   ").append("revertToSnapshotSupported = ").append(isRevertToSnapshotSupported()).append(",\n");
      objString.append("   ").append("quiescedSnapshotsSupported = ").append(isQuiescedSnapshotsSupported()).append(",\n");
      objString.append("   ").append("disableSnapshotsSupported = ").append(isDisableSnapshotsSupported()).append(",\n");
      objString.append("   ").append("lockSnapshotsSupported = ").append(isLockSnapshotsSupported()).append(",\n");
      objString.append("   ").append("consolePreferencesSupported = ").append(isConsolePreferencesSupported()).append(",\n");
      objString.append("   ").append("cpuFeatureMaskSupported = ").append(isCpuFeatureMaskSupported()).append(",\n");
      objString.append("   ").append("s1AcpiManagementSupported = ").append(isS1AcpiManagementSupported()).append(",\n");
      objString.append("   ").append("settingScreenResolutionSupported = ").append(isSettingScreenResolutionSupported()).append(",\n");
      objString.append("   ").append("toolsAutoUpdateSupported = ").append(isToolsAutoUpdateSupported()).append(",\n");
      objString.append("   ").append("vmNpivWwnSupported = ").append(isVmNpivWwnSupported()).append(",\n");
      objString.append("   ").append("npivWwnOnNonRdmVmSupported = ").append(isNpivWwnOnNonRdmVmSupported()).append(",\n");
      // Boxed flags go through StringBuilder.append(Object), so an unset flag prints the literal
      // null. That keeps "not reported" visible in the dump, unlike the primitive flags above.
      objString.append("   ").append("vmNpivWwnDisableSupported = ").append(isVmNpivWwnDisableSupported()).append(",\n");
      objString.append("   ").append("vmNpivWwnUpdateSupported = ").append(isVmNpivWwnUpdateSupported()).append(",\n");
      objString.append("   ").append("swapPlacementSupported = ").append(isSwapPlacementSupported()).append(",\n");
      objString.append("   ").append("toolsSyncTimeSupported = ").append(isToolsSyncTimeSupported()).append(",\n");
      objString.append("   ").append("virtualMmuUsageSupported = ").append(isVirtualMmuUsageSupported()).append(",\n");
      objString.append("   ").append("diskSharesSupported = ").append(isDiskSharesSupported()).append(",\n");
      objString.append("   ").append("bootOptionsSupported = ").append(isBootOptionsSupported()).append(",\n");
      // Printed next to bootOptionsSupported, so a dump can show true for boot options alongside
      // null for boot retry options when only the first was supplied.
      objString.append("   ").append("bootRetryOptionsSupported = ").append(isBootRetryOptionsSupported()).append(",\n");
      objString.append("   ").append("settingVideoRamSizeSupported = ").append(isSettingVideoRamSizeSupported()).append(",\n");
      objString.append("   ").append("settingDisplayTopologySupported = ").append(isSettingDisplayTopologySupported()).append(",\n");
      objString.append("   ").append("settingDisplayTopologyModesSupported = ").append(isSettingDisplayTopologyModesSupported()).append(",\n");
      objString.append("   ").append("recordReplaySupported = ").append(isRecordReplaySupported()).append(",\n");
      objString.append("   ").append("changeTrackingSupported = ").append(isChangeTrackingSupported()).append(",\n");
      objString.append("   ").append("multipleCoresPerSocketSupported = ").append(isMultipleCoresPerSocketSupported()).append(",\n");
      objString.append("   ").append("hostBasedReplicationSupported = ").append(isHostBasedReplicationSupported()).append(",\n");
      objString.append("   ").append("guestAutoLockSupported = ").append(isGuestAutoLockSupported()).append(",\n");
      objString.append("   ").append("memoryReservationLockSupported = ").append(isMemoryReservationLockSupported()).append(",\n");
      objString.append("   ").append("featureRequirementSupported = ").append(isFeatureRequirementSupported()).append(",\n");
      objString.append("   ").append("poweredOnMonitorTypeChangeSupported = ").append(isPoweredOnMonitorTypeChangeSupported()).append(",\n");
      objString.append("   ").append("vmfsNativeSnapshotSupported = ").append(isVmfsNativeSnapshotSupported()).append(",\n");
      objString.append("   ").append("seSparseDiskSupported = ").append(isSeSparseDiskSupported()).append(",\n");
      objString.append("   ").append("nestedHVSupported = ").append(isNestedHVSupported()).append(",\n");
      // The label uses the field spelling vPMCSupported, while the value comes from
      // isVPMCSupported, so the printed name and the accessor name differ in case.
      objString.append("   ").append("vPMCSupported = ").append(isVPMCSupported()).append(",\n");
      objString.append("   ").append("toolsRebootPredictSupported = ").append(isToolsRebootPredictSupported()).append(",\n");
      objString.append("   ").append("messageBusSupported = ").append(isMessageBusSupported()).append(",\n");
      objString.append("   ").append("canConnectUSBDevices = ").append(isCanConnectUSBDevices()).append(",\n");
      objString.append("   ").append("secureBootSupported = ").append(isSecureBootSupported()).append(",\n");
      objString.append("   ").append("perVmEvcSupported = ").append(isPerVmEvcSupported()).append(",\n");
      objString.append("   ").append("virtualMmuUsageIgnored = ").append(isVirtualMmuUsageIgnored()).append(",\n");
      objString.append("   ").append("virtualExecUsageIgnored = ").append(isVirtualExecUsageIgnored()).append(",\n");
      objString.append("   ").append("diskOnlySnapshotOnSuspendedVMSupported = ").append(isDiskOnlySnapshotOnSuspendedVMSupported()).append(",\n");
      objString.append("   ").append("suspendToMemorySupported = ").append(isSuspendToMemorySupported()).append(",\n");
      objString.append("   ").append("toolsSyncTimeAllowSupported = ").append(isToolsSyncTimeAllowSupported()).append(",\n");
      objString.append("   ").append("sevSupported = ").append(isSevSupported()).append(",\n");
      objString.append("   ").append("pmemFailoverSupported = ").append(isPmemFailoverSupported()).append(",\n");
      objString.append("   ").append("extDeviceIdSupported = ").append(isExtDeviceIdSupported()).append(",\n");
      // The final flag ends with a bare newline instead of a comma, so the closing brace follows a
      // list without a trailing separator. A new flag appended after this one must move the comma
      // here, or the output gains a missing separator.
      objString.append("   ").append("requireSgxAttestationSupported = ").append(isRequireSgxAttestationSupported()).append("\n");
      // The closing brace sits at column zero to match the header line, so when this dump is
      // nested inside a larger one, the outer indentation shifts both lines together.
      objString.append("}");

      // A new string is built on every call and nothing is cached, so the output always reflects
      // the current values of all fields at the moment of the call.
      return objString.toString();
   }

}
