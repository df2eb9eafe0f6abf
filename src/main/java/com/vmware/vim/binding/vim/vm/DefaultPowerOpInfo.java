package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A data object describing the default power on, off, suspend and reset type
 * options available in a virtual machine. The possible values used throughout
 * this data object are those of {@link PowerOpType} and
 * {@link StandbyActionType}.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineDefaultPowerOpInfo")
@data
@propertyOrder({
    "powerOffType",
    "suspendType",
    "resetType",
    "defaultPowerOffType",
    "defaultSuspendType",
    "defaultResetType",
    "standbyAction",
})
public interface DefaultPowerOpInfo extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Virtual machine power off type options.
    * 
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getPowerOffType();

   /**
    * Virtual machine power off type options.
    * 
    * @param powerOffType Virtual machine power off type options.
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setPowerOffType(
         String powerOffType);

   /**
    * Virtual machine suspend type options.
    * 
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getSuspendType();

   /**
    * Virtual machine suspend type options.
    * 
    * @param suspendType Virtual machine suspend type options.
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setSuspendType(
         String suspendType);

   /**
    * Virtual machine reset type options.
    * 
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getResetType();

   /**
    * Virtual machine reset type options.
    * 
    * @param resetType Virtual machine reset type options.
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setResetType(
         String resetType);

   /**
    * The default guest power off type.
    * 
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getDefaultPowerOffType();

   /**
    * The default guest power off type.
    * 
    * @param defaultPowerOffType The default guest power off type.
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setDefaultPowerOffType(
         String defaultPowerOffType);

   /**
    * The default guest suspend type.
    * 
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getDefaultSuspendType();

   /**
    * The default guest suspend type.
    * 
    * @param defaultSuspendType The default guest suspend type.
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setDefaultSuspendType(
         String defaultSuspendType);

   /**
    * The default guest reset type.
    * 
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getDefaultResetType();

   /**
    * The default guest reset type.
    * 
    * @param defaultResetType The default guest reset type.
    * @see DefaultPowerOpInfo.PowerOpType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setDefaultResetType(
         String defaultResetType);

   /**
    * Guest OS standby action options.
    * 
    * @see DefaultPowerOpInfo.StandbyActionType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getStandbyAction();

   /**
    * Guest OS standby action options.
    * 
    * @param standbyAction Guest OS standby action options.
    * @see DefaultPowerOpInfo.StandbyActionType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setStandbyAction(
         String standbyAction);


   /**
    * Virtual machine power operation type options: soft - Soft or system
    * controlled power operation. hard - Hard or un-coordinated power operation.
    * preset - Use the expedient mode associated with the virtual machine.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("VirtualMachinePowerOpType")
   public enum PowerOpType {
      /**
       * The power-op fields of this object are plain Strings, and their possible values are the
       * names of these constants. Renaming one changes the text that must match a field's value.
       * Converting a field with PowerOpType.valueOf is case-sensitive and throws
       * IllegalArgumentException for any text not listed here, including an empty string. Every
       * such field is optional, so a null value is possible, and valueOf throws
       * NullPointerException on null. The same three names serve both the per-operation types and
       * the default guest types; preset defers to the mode associated with the virtual machine.
       */
      soft, hard, preset;
   }


   /**
    * Guest standby action options: checkpoint - Take a checkpoint of the
    * virtual machine. powerOnSuspend - Power on the virtual machine and then
    * immediately perform a suspend operation.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("VirtualMachineStandbyActionType")
   public enum StandbyActionType {
      /**
       * Only the standbyAction field refers to these names, again as a String, so the same
       * matching rules apply: exact case and no unlisted values. With powerOnSuspend, the machine
       * is powered on and then suspended at once, so it passes through a running state. With
       * checkpoint, a checkpoint is taken.
       */
      checkpoint, powerOnSuspend;
   }

}
