package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>DeviceRuntimeInfo</code> data object defines the properties for
 * virtual device runtime information.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("VirtualMachineDeviceRuntimeInfo")
@data
@propertyOrder({
    "runtimeState",
    "key",
})
public interface DeviceRuntimeInfo extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * The runtime state of a virtual device.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   DeviceRuntimeInfo.DeviceRuntimeState getRuntimeState();

   /**
    * The runtime state of a virtual device.
    * 
    * @param runtimeState The runtime state of a virtual device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   void setRuntimeState(
         DeviceRuntimeInfo.DeviceRuntimeState runtimeState);

   /**
    * Virtual device key.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   int getKey();

   /**
    * Virtual device key.
    * 
    * @param key Virtual device key.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   void setKey(
         int key);


   /**
    * Base runtime state class.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("VirtualMachineDeviceRuntimeInfoDeviceRuntimeState")
   @data
   public interface DeviceRuntimeState extends com.vmware.vim.binding.vmodl.DynamicData {
   }

   /**
    * Virtual ethernet card runtime state.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeState")
   @data
   @propertyOrder({
       "vmDirectPathGen2Active",
       "vmDirectPathGen2InactiveReasonVm",
       "vmDirectPathGen2InactiveReasonOther",
       "vmDirectPathGen2InactiveReasonExtended",
       "reservationStatus",
       "attachmentStatus",
       "featureRequirement",
   })
   public interface VirtualEthernetCardRuntimeState extends DeviceRuntimeInfo.DeviceRuntimeState {
      /**
       * Indicates whether DirectPath Gen 2 is active on this virtual device.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      boolean isVmDirectPathGen2Active();

      /**
       * Indicates whether DirectPath Gen 2 is active on this virtual device.
       * 
       * @param vmDirectPathGen2Active Indicates whether DirectPath Gen 2 is active on this virtual device.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      void setVmDirectPathGen2Active(
            boolean vmDirectPathGen2Active);

      /**
       * Records all VM setting artifacts that cause DirectPath Gen 2 to be
       * inactive.
       * 
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      String[] getVmDirectPathGen2InactiveReasonVm();

      /**
       * Records all VM setting artifacts that cause DirectPath Gen 2 to be
       * inactive.
       * 
       * @param vmDirectPathGen2InactiveReasonVm Records all VM setting artifacts that cause DirectPath Gen 2 to be
       * inactive.
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      void setVmDirectPathGen2InactiveReasonVm(
            String[] vmDirectPathGen2InactiveReasonVm);

      /**
       * Records all external restraints that cause DirectPath Gen 2 to be
       * inactive.
       * 
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      String[] getVmDirectPathGen2InactiveReasonOther();

      /**
       * Records all external restraints that cause DirectPath Gen 2 to be
       * inactive.
       * 
       * @param vmDirectPathGen2InactiveReasonOther Records all external restraints that cause DirectPath Gen 2 to be
       * inactive.
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      void setVmDirectPathGen2InactiveReasonOther(
            String[] vmDirectPathGen2InactiveReasonOther);

      /**
       * Records OperationDisallowedOnHost message string for
       * vmDirectPathGen2InactiveReasonOther.
       * 
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      String getVmDirectPathGen2InactiveReasonExtended();

      /**
       * Records OperationDisallowedOnHost message string for
       * vmDirectPathGen2InactiveReasonOther.
       * 
       * @param vmDirectPathGen2InactiveReasonExtended Records OperationDisallowedOnHost message string for
       * vmDirectPathGen2InactiveReasonOther.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      void setVmDirectPathGen2InactiveReasonExtended(
            String vmDirectPathGen2InactiveReasonExtended);

      /**
       * Reservation Status.
       * 
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version9.class)
      String getReservationStatus();

      /**
       * Reservation Status.
       * 
       * @param reservationStatus Reservation Status.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version9.class)
      void setReservationStatus(
            String reservationStatus);

      /**
       * Device Attachment status.
       * 
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version12.class)
      String getAttachmentStatus();

      /**
       * Device Attachment status.
       * 
       * @param attachmentStatus Device Attachment status.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version12.class)
      void setAttachmentStatus(
            String attachmentStatus);

      /**
       * Feature requirements that cause VirtualDevice attach to fail.
       * 
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version12.class)
      FeatureRequirement[] getFeatureRequirement();

      /**
       * Feature requirements that cause VirtualDevice attach to fail.
       * 
       * @param featureRequirement Feature requirements that cause VirtualDevice attach to fail.
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version12.class)
      void setFeatureRequirement(
            FeatureRequirement[] featureRequirement);


      /**
       * Reasons in the VM's settings for DirectPath Gen 2 not being active.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @wsdlName("VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeStateVmDirectPathGen2InactiveReasonVm")
      public enum VmDirectPathGen2InactiveReasonVm {
         /**
          * The names here are the String entries of vmDirectPathGen2InactiveReasonVm, which is an
          * array, so several reasons can be reported together. They are compared by exact constant
          * name, and Enum.valueOf throws IllegalArgumentException for any entry not declared here.
          * That array is optional and may be null rather than empty when nothing is recorded. This
          * first group covers the guest, its driver and the adapter type or connection state.
          */
         vmNptIncompatibleGuest, vmNptIncompatibleGuestDriver, vmNptIncompatibleAdapterType, vmNptDisabledOrDisconnectedAdapter,
         /**
          * These reasons come from the machine's own configuration: adapter features, the backing
          * type, the memory reservation, or a fault tolerance or record/replay setup. Each is a VM
          * setting that keeps DirectPath Gen 2 inactive.
          */
         vmNptIncompatibleAdapterFeatures, vmNptIncompatibleBackingType, vmNptInsufficientMemoryReservation, vmNptFaultToleranceOrRecordReplayConfigured,
         /**
          * These reasons cover a conflicting IO chain, blocking by the monitor, another operation
          * in progress, or an error at runtime. They belong to the VM-side array, not to the
          * external reasons.
          */
         vmNptConflictingIOChainConfigured, vmNptMonitorBlocks, vmNptConflictingOperationInProgress, vmNptRuntimeError,
         /**
          * Last two VM-side reasons. A new constant adds a new accepted string, and callers that
          * handle every value need a matching case.
          */
         vmNptOutOfIntrVector, vmNptVMCIActive;
      }


      /**
       * External reasons for DirectPath Gen 2 not being active: the host or
       * the network is incompatible.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @wsdlName("VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeStateVmDirectPathGen2InactiveReasonOther")
      public enum VmDirectPathGen2InactiveReasonOther {
         /**
          * Only these two names belong in vmDirectPathGen2InactiveReasonOther, because they
          * describe the host or the network, not the VM's settings. Keep them out of the VM-side
          * enum. Any free-text detail for these reasons goes in
          * vmDirectPathGen2InactiveReasonExtended, a single optional String rather than one of
          * these names. Parsing with valueOf follows the same exact-match rule.
          */
         vmNptIncompatibleHost, vmNptIncompatibleNetwork;
      }

   }

}
