package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.silent;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Current run-time properties of the virtual machine, such as CPU and memory
 * resource consumption.
 * 
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineRuntimeInfo")
@data
@propertyOrder({
   "device",
   "host",
   "connectionState",
   "powerState",
   "vmFailoverInProgress",
   "faultToleranceState",
   "dasVmProtection",
   "toolsInstallerMounted",
   "suspendTime",
   "bootTime",
   "suspendInterval",
   "question",
   "memoryOverhead",
   "maxCpuUsage",
   "maxMemoryUsage",
   "numMksConnections",
   "recordReplayState",
   "cleanPowerOff",
   "needSecondaryReason",
   "onlineStandby",
   "minRequiredEVCModeKey",
   "consolidationNeeded",
   "offlineFeatureRequirement",
   "featureRequirement",
   "featureMask",
   "vFlashCacheAllocation",
   "paused",
   "snapshotInBackground",
   "quiescedForkParent",
   "instantCloneFrozen",
   "cryptoState",
   "suspendedToMemory",
   "crypto"
})
public interface RuntimeInfo extends DynamicData {

   /**
    * An array of storage resource allocation information for the virtual
    * machine's configured virtual disks.
    * 
    * <p>
    * 
    * The array is indexed by virtual device key value.
    */
   @map
   @optional
   @versionClass(version6.class)
   DeviceRuntimeInfo[] getDevice();

   /**
    * An array of storage resource allocation information for the virtual
    * machine's configured virtual disks.
    * 
    * <p>
    * 
    * The array is indexed by virtual device key value.
    */
   @map
   @optional
   @versionClass(version6.class)
   void setDevice(DeviceRuntimeInfo[] device);

   /**
    * The host that is responsible for running a virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version1.class)
   ManagedObjectReference getHost();

   /**
    * The host that is responsible for running a virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version1.class)
   void setHost(ManagedObjectReference host);

   /**
    * The connection state of the virtual machine.
    */
   @versionClass(version1.class)
   VirtualMachine.ConnectionState getConnectionState();

   /**
    * The connection state of the virtual machine.
    */
   @versionClass(version1.class)
   void setConnectionState(VirtualMachine.ConnectionState connectionState);

   /**
    * The power state of the virtual machine.
    */
   @versionClass(version1.class)
   VirtualMachine.PowerState getPowerState();

   /**
    * The power state of the virtual machine.
    */
   @versionClass(version1.class)
   void setPowerState(VirtualMachine.PowerState powerState);

   /**
    * Older accessor form of {@link #getVmFailoverInProgress()}.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   Boolean isVmFailoverInProgress();

   /**
    * Indicates whether a failover for the VM is in progress.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   Boolean getVmFailoverInProgress();

   /**
    * Indicates whether a failover for the VM is in progress.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   void setVmFailoverInProgress(Boolean vmFailoverInProgress);

   /**
    * Fault Tolerance state of the virtual machine. This property is not set
    * unless Fault Tolerance has been turned on for this virtual machine.
    */
   @optional
   @versionClass(version5.class)
   VirtualMachine.FaultToleranceState getFaultToleranceState();

   /**
    * Fault Tolerance state of the virtual machine. This property is not set
    * unless Fault Tolerance has been turned on for this virtual machine.
    */
   @optional
   @versionClass(version5.class)
   void setFaultToleranceState(VirtualMachine.FaultToleranceState faultToleranceState);

   /**
    * DasProtectionState for this virtual machine.
    */
   @optional
   @versionClass(version7.class)
   DasProtectionState getDasVmProtection();

   /**
    * DasProtectionState for this virtual machine.
    */
   @optional
   @versionClass(version7.class)
   void setDasVmProtection(DasProtectionState dasVmProtection);

   /**
    * Indicates whether a VMware Tools installer image is currently mounted.
    * 
    */
   @versionClass(version1.class)
   boolean isToolsInstallerMounted();

   /**
    * Indicates whether a VMware Tools installer image is currently mounted.
    * 
    */
   @versionClass(version1.class)
   void setToolsInstallerMounted(boolean toolsInstallerMounted);

   /**
    * Time when a virtual machine was last suspended.
    */
   @optional
   @versionClass(version1.class)
   Calendar getSuspendTime();

   /**
    * Time when a virtual machine was last suspended.
    */
   @optional
   @versionClass(version1.class)
   void setSuspendTime(Calendar suspendTime);

   /**
    * Time when a virtual machine was last booted.
    */
   @optional
   @versionClass(version1.class)
   Calendar getBootTime();

   /**
    * Time when a virtual machine was last booted.
    */
   @optional
   @versionClass(version1.class)
   void setBootTime(Calendar bootTime);

   /**
    * Time spent in suspended state since last power on, in seconds.
    */
   @optional
   @versionClass(version1.class)
   Long getSuspendInterval();

   /**
    * Time spent in suspended state since last power on, in seconds.
    */
   @optional
   @versionClass(version1.class)
   void setSuspendInterval(Long suspendInterval);

   /**
    * An info object that represents a question that the virtual machine
    * issued. This property is not set (null) unless the virtual machine is
    * blocked and is issuing a question.
    */
   @optional
   @versionClass(version1.class)
   QuestionInfo getQuestion();

   /**
    * An info object that represents a question that the virtual machine
    * issued. This property is not set (null) unless the virtual machine is
    * blocked and is issuing a question.
    */
   @optional
   @versionClass(version1.class)
   void setQuestion(QuestionInfo question);

   /**
    * Amount of memory allocated as overhead for virtualization in bytes.
    * 
    * @deprecated
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   Long getMemoryOverhead();

   /**
    * Amount of memory allocated as overhead for virtualization in bytes.
    * 
    * @deprecated
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   void setMemoryOverhead(Long memoryOverhead);

   /**
    * The highest CPU usage of the virtual machine within the current
    * refresh interval.
    */
   @optional
   @versionClass(version1.class)
   @silent
   Integer getMaxCpuUsage();

   /**
    * The highest CPU usage of the virtual machine within the current
    * refresh interval.
    */
   @optional
   @versionClass(version1.class)
   @silent
   void setMaxCpuUsage(Integer maxCpuUsage);

   /**
    * The highest memory usage of the virtual machine within the current
    * refresh interval.
    */
   @optional
   @versionClass(version1.class)
   @silent
   Integer getMaxMemoryUsage();

   /**
    * The highest memory usage of the virtual machine within the current
    * refresh interval.
    */
   @optional
   @versionClass(version1.class)
   @silent
   void setMaxMemoryUsage(Integer maxMemoryUsage);

   /**
    * The number of MKS connections to the virtual machine.
    */
   @versionClass(version1.class)
   int getNumMksConnections();

   /**
    * The number of MKS connections to the virtual machine.
    */
   @versionClass(version1.class)
   void setNumMksConnections(int numMksConnections);

   /**
    * Whether or not the current state of the virtual machine is being
    * recorded.
    * 
    * @deprecated
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   VirtualMachine.RecordReplayState getRecordReplayState();

   /**
    * Whether or not the current state of the virtual machine is being
    * recorded.
    * 
    * @deprecated
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   void setRecordReplayState(VirtualMachine.RecordReplayState recordReplayState);

   /**
    * Older accessor form of {@link #getCleanPowerOff()}.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isCleanPowerOff();

   /**
    * Clean power-off flag, used with Fault Tolerance.
    */
   @optional
   @versionClass(version5.class)
   Boolean getCleanPowerOff();

   /**
    * Clean power-off flag, used with Fault Tolerance.
    */
   @optional
   @versionClass(version5.class)
   void setCleanPowerOff(Boolean cleanPowerOff);

   /**
    * If the virtual machine is powered on, then this information describes any
    * condition that may require it to be migrated to a secondary host prior to
    * the next reboot. If the virtual machine is not powered on, then this property is not set (null).
    */
   @optional
   @versionClass(version5.class)
   String getNeedSecondaryReason();

   /**
    * If the virtual machine is powered on, then this information describes any
    * condition that may require it to be migrated to a secondary host prior to
    * the next reboot. If the virtual machine is not powered on, then this property is not set (null).
    */
   @optional
   @versionClass(version5.class)
   void setNeedSecondaryReason(String needSecondaryReason);

   /**
    * Older accessor form of {@link #getOnlineStandby()}.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   Boolean isOnlineStandby();

   /**
    * Whether or not the virtual machine is running with the support of TPO
    * mode.
    */
   @optional
   @versionClass(version8.class)
   Boolean getOnlineStandby();

   /**
    * Whether or not the virtual machine is running with the support of TPO
    * mode.
    */
   @optional
   @versionClass(version8.class)
   void setOnlineStandby(Boolean onlineStandby);

   /**
    * The key for minimum EVC Mode that should be configured to power-on this
    * virtual machine. This property may be not set (null) if the virtual
    * machine is not configured to use a EVC Mode.
    */
   @optional
   @versionClass(version6.class)
   String getMinRequiredEVCModeKey();

   /**
    * The key for minimum EVC Mode that should be configured to power-on this
    * virtual machine. This property may be not set (null) if the virtual
    * machine is not configured to use a EVC Mode.
    */
   @optional
   @versionClass(version6.class)
   void setMinRequiredEVCModeKey(String minRequiredEVCModeKey);

   /**
    * Older accessor form of {@link #getConsolidationNeeded()}.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isConsolidationNeeded();

   /**
    * Whether or not a virtual machine has disks that need consolidation.
    */
   @optional
   @versionClass(version7.class)
   Boolean getConsolidationNeeded();

   /**
    * Whether or not a virtual machine has disks that need consolidation.
    */
   @optional
   @versionClass(version7.class)
   void setConsolidationNeeded(Boolean consolidationNeeded);

   /**
    * The list of virtual hardware features required by the virtual
    * machine, used when virtual machine is offline e.g. while being created or
    * powered-off.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureRequirement[] getOfflineFeatureRequirement();

   /**
    * The list of virtual hardware features required by the virtual
    * machine, used when virtual machine is offline e.g. while being created or
    * powered-off.
    */
   @map
   @optional
   @versionClass(version8.class)
   void setOfflineFeatureRequirement(FeatureRequirement[] offlineFeatureRequirement);

   /**
    * The list of virtual hardware features required by the virtual
    * machine, specific to current virtual machine config.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureRequirement[] getFeatureRequirement();

   /**
    * The list of virtual hardware features required by the virtual
    * machine, specific to current virtual machine config.
    */
   @map
   @optional
   @versionClass(version8.class)
   void setFeatureRequirement(FeatureRequirement[] featureRequirement);

   /**
    * The list of virtual hardware features that have been masked for
    * current virtual machine's host.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureMask[] getFeatureMask();

   /**
    * The list of virtual hardware features that have been masked for
    * current virtual machine's host.
    */
   @map
   @optional
   @versionClass(version8.class)
   void setFeatureMask(FeatureMask[] featureMask);

   /**
    * Amount of vFlash resource allocated to the virtual machine.
    * 
    * @deprecated
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getVFlashCacheAllocation();

   /**
    * Amount of vFlash resource allocated to the virtual machine.
    * 
    * @deprecated
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setVFlashCacheAllocation(Long vFlashCacheAllocation);

   /**
    * Older accessor form of {@link #getPaused()}.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isPaused();

   /**
    * Whether the virtual machine is paused.
    */
   @optional
   @versionClass(version10.class)
   Boolean getPaused();

   /**
    * Whether the virtual machine is paused.
    */
   @optional
   @versionClass(version10.class)
   void setPaused(Boolean paused);

   /**
    * Older accessor form of {@link #getSnapshotInBackground()}.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isSnapshotInBackground();

   /**
    * Whether or not the virtual machine is taking snapshot in background.
    */
   @optional
   @versionClass(version10.class)
   Boolean getSnapshotInBackground();

   /**
    * Whether or not the virtual machine is taking snapshot in background.
    */
   @optional
   @versionClass(version10.class)
   void setSnapshotInBackground(Boolean snapshotInBackground);

   /**
    * Older accessor form of {@link #getQuiescedForkParent()}.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isQuiescedForkParent();

   /**
    * Whether the virtual machine is a quiesced parent for forked child
    * virtual machines.
    */
   @optional
   @versionClass(version10.class)
   Boolean getQuiescedForkParent();

   /**
    * Whether the virtual machine is a quiesced parent for forked child
    * virtual machines.
    */
   @optional
   @versionClass(version10.class)
   void setQuiescedForkParent(Boolean quiescedForkParent);

   /**
    * Older accessor form of {@link #getInstantCloneFrozen()}.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isInstantCloneFrozen();

   /**
    * Whether the virtual machine is in the state of being instant-cloned.
    */
   @optional
   @versionClass(version12.class)
   Boolean getInstantCloneFrozen();

   /**
    * Whether the virtual machine is in the state of being instant-cloned.
    */
   @optional
   @versionClass(version12.class)
   void setInstantCloneFrozen(Boolean instantCloneFrozen);

   /**
    * Crypto state of the virtual machine.
    */
   @optional
   @versionClass(version12.class)
   String getCryptoState();

   /**
    * Crypto state of the virtual machine.
    */
   @optional
   @versionClass(version12.class)
   void setCryptoState(String cryptoState);

   /**
    * Older accessor form of {@link #getSuspendedToMemory()}.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   Boolean isSuspendedToMemory();

   /**
    * Whether the virtual machine was suspended to memory
    */
   @optional
   @versionClass(v7_0_2_0.class)
   Boolean getSuspendedToMemory();

   /**
    * Whether the virtual machine was suspended to memory
    */
   @optional
   @versionClass(v7_0_2_0.class)
   void setSuspendedToMemory(Boolean suspendedToMemory);

   /**
    * State of the encrypted VM
    */
   @optional
   @versionClass(VMcrypt_IntegrityProtection.class)
   Crypto getCrypto();

   /**
    * State of the encrypted VM
    */
   @optional
   @versionClass(VMcrypt_IntegrityProtection.class)
   void setCrypto(Crypto crypto);

   /**
    * DasProtectionState for this virtual machine.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineRuntimeInfoDasProtectionState")
   @data
   @propertyOrder({
      "dasProtected"
   })
   public interface DasProtectionState extends DynamicData {

      /**
       * Whether the VM is protected by HA agent on the host.
       * 
       */
      @versionClass(version7.class)
      boolean isDasProtected();

      /**
       * Whether the VM is protected by HA agent on the host.
       * 
       */
      @versionClass(version7.class)
      void setDasProtected(boolean dasProtected);
   }

   /**
    * State of the encrypted entity
    */
   @versionClass(VMcrypt_IntegrityProtection.class)
   @wsdlName("VirtualMachineRuntimeInfoCrypto")
   @data
   @propertyOrder({
      "state",
      "integrityCheckPassed",
      "cryptoStateInfo"
   })
   public interface Crypto extends DynamicData {

      /**
       * Encryption state of the entity
       */
      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      String getState();

      /**
       * Encryption state of the entity
       */
      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      void setState(String state);

      /**
       * Older accessor form of {@link #getIntegrityCheckPassed()}.
       */
      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      @Deprecated
      Boolean isIntegrityCheckPassed();

      /**
       * Status of the integrity check on VM files.
       */
      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      Boolean getIntegrityCheckPassed();

      /**
       * Status of the integrity check on VM files.
       */
      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      void setIntegrityCheckPassed(Boolean integrityCheckPassed);

      /**
       * Encryption state of the VM
       */
      @optional
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      CryptoStateInfo getCryptoStateInfo();

      /**
       * Encryption state of the VM
       */
      @optional
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      void setCryptoStateInfo(CryptoStateInfo cryptoStateInfo);
   }
}
