package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The FlagInfo data object type encapsulates the various options for a
 * virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFlagInfo")
@data
@propertyOrder({"disableAcceleration", "enableLogging", "useToe", "runWithDebugInfo", "monitorType", "htSharing", "snapshotDisabled", "snapshotLocked", "diskUuidEnabled", "virtualMmuUsage", "virtualExecUsage", "snapshotPowerOffBehavior", "recordReplayEnabled", "faultToleranceType", "cbrcCacheEnabled", "vvtdEnabled", "vbsEnabled", "cryptoIntegrityProtectionType"})
public interface FlagInfo extends DynamicData {

   /**
    * Indicates whether or not to disable acceleration.
    * @return the disableAcceleration
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isDisableAcceleration();

   /**
    * Indicates whether or not to disable acceleration.
    * @return the disableAcceleration
    */
   @optional
   @versionClass(version1.class)
   public Boolean getDisableAcceleration();

   /**
    * Indicates whether or not to disable acceleration.
    * @param disableAcceleration the disableAcceleration to set
    */
   @optional
   @versionClass(version1.class)
   public void setDisableAcceleration(Boolean disableAcceleration);

   /**
    * Indicates whether logging is enabled.
    * @return the enableLogging
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isEnableLogging();

   /**
    * Indicates whether logging is enabled.
    * @return the enableLogging
    */
   @optional
   @versionClass(version1.class)
   public Boolean getEnableLogging();

   /**
    * Indicates whether logging is enabled.
    * @param enableLogging the enableLogging to set
    */
   @optional
   @versionClass(version1.class)
   public void setEnableLogging(Boolean enableLogging);

   /**
    * Toggle on or off TCP segmentation offload.
    * @return the useToe
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isUseToe();

   /**
    * Toggle on or off TCP segmentation offload.
    * @return the useToe
    */
   @optional
   @versionClass(version1.class)
   public Boolean getUseToe();

   /**
    * Toggle on or off TCP segmentation offload.
    * @param useToe the useToe to set
    */
   @optional
   @versionClass(version1.class)
   public void setUseToe(Boolean useToe);

   /**
    * Indicates whether to run with debug information.
    * @return the runWithDebugInfo
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isRunWithDebugInfo();

   /**
    * Indicates whether to run with debug information.
    * @return the runWithDebugInfo
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean getRunWithDebugInfo();

   /**
    * Indicates whether to run with debug information.
    * @param runWithDebugInfo the runWithDebugInfo to set
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setRunWithDebugInfo(Boolean runWithDebugInfo);

   /**
    * Type of monitor to use.
    * @return the monitorType
    */
   @optional
   @versionClass(version2.class)
   public String getMonitorType();

   /**
    * Type of monitor to use.
    * @param monitorType the monitorType to set
    */
   @optional
   @versionClass(version2.class)
   public void setMonitorType(String monitorType);

   /**
    * Hyperthreading sharing mode for this virtual machine: <code>any</code>,
    * <code>none</code> or <code>internal</code>.
    * @return the htSharing
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public String getHtSharing();

   /**
    * Hyperthreading sharing mode for this virtual machine: <code>any</code>,
    * <code>none</code> or <code>internal</code>.
    * @param htSharing the htSharing to set
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setHtSharing(String htSharing);

   /**
    * Enable or disable snapshots for this virtual machine.
    * @return the snapshotDisabled
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean isSnapshotDisabled();

   /**
    * Enable or disable snapshots for this virtual machine.
    * @return the snapshotDisabled
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean getSnapshotDisabled();

   /**
    * Enable or disable snapshots for this virtual machine.
    * @param snapshotDisabled the snapshotDisabled to set
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public void setSnapshotDisabled(Boolean snapshotDisabled);

   /**
    * Indicate that snapshot files are locked.
    * @return the snapshotLocked
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean isSnapshotLocked();

   /**
    * Indicate that snapshot files are locked.
    * @return the snapshotLocked
    */
   @optional
   @versionClass(version2.class)
   public Boolean getSnapshotLocked();

   /**
    * Indicate that snapshot files are locked.
    * @param snapshotLocked the snapshotLocked to set
    */
   @optional
   @versionClass(version2.class)
   public void setSnapshotLocked(Boolean snapshotLocked);

   /**
    * Indicates whether disk UUIDs are enabled.
    * @return the diskUuidEnabled
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean isDiskUuidEnabled();

   /**
    * Indicates whether disk UUIDs are enabled.
    * @return the diskUuidEnabled
    */
   @optional
   @versionClass(version2.class)
   public Boolean getDiskUuidEnabled();

   /**
    * Indicates whether disk UUIDs are enabled.
    * @param diskUuidEnabled the diskUuidEnabled to set
    */
   @optional
   @versionClass(version2.class)
   public void setDiskUuidEnabled(Boolean diskUuidEnabled);

   /**
    * Virtual MMU setting.
    * @return the virtualMmuUsage
    */
   @optional
   @versionClass(version2.class)
   public String getVirtualMmuUsage();

   /**
    * Virtual MMU setting.
    * @param virtualMmuUsage the virtualMmuUsage to set
    */
   @optional
   @versionClass(version2.class)
   public void setVirtualMmuUsage(String virtualMmuUsage);

   /**
    * Virtual execution mode.
    * @return the virtualExecUsage
    */
   @optional
   @versionClass(version5.class)
   public String getVirtualExecUsage();

   /**
    * Virtual execution mode.
    * @param virtualExecUsage the virtualExecUsage to set
    */
   @optional
   @versionClass(version5.class)
   public void setVirtualExecUsage(String virtualExecUsage);

   /**
    * Power-off behavior with respect to snapshots.
    * @return the snapshotPowerOffBehavior
    */
   @optional
   @versionClass(version2.class)
   public String getSnapshotPowerOffBehavior();

   /**
    * Power-off behavior with respect to snapshots.
    * @param snapshotPowerOffBehavior the snapshotPowerOffBehavior to set
    */
   @optional
   @versionClass(version2.class)
   public void setSnapshotPowerOffBehavior(String snapshotPowerOffBehavior);

   /**
    * Flag to indicate when replay support is wanted.
    * @return the recordReplayEnabled
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isRecordReplayEnabled();

   /**
    * Flag to indicate when replay support is wanted.
    * @return the recordReplayEnabled
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean getRecordReplayEnabled();

   /**
    * Flag to indicate when replay support is wanted.
    * @param recordReplayEnabled the recordReplayEnabled to set
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setRecordReplayEnabled(Boolean recordReplayEnabled);

   /**
    * The FT (Fault Tolerance) type of this VM.
    * @return the faultToleranceType
    */
   @optional
   @versionClass(version10.class)
   public String getFaultToleranceType();

   /**
    * The FT (Fault Tolerance) type of this VM.
    * @param faultToleranceType the faultToleranceType to set
    */
   @optional
   @versionClass(version10.class)
   public void setFaultToleranceType(String faultToleranceType);

   /**
    * Flag to indicate whether CBRC (Content Based Read Cache) cache is
    * enabled.
    * @return the cbrcCacheEnabled
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isCbrcCacheEnabled();

   /**
    * Flag to indicate whether CBRC (Content Based Read Cache) cache is
    * enabled.
    * @return the cbrcCacheEnabled
    */
   @optional
   @versionClass(version11.class)
   public Boolean getCbrcCacheEnabled();

   /**
    * Flag to indicate whether CBRC (Content Based Read Cache) cache is
    * enabled.
    * @param cbrcCacheEnabled the cbrcCacheEnabled to set
    */
   @optional
   @versionClass(version11.class)
   public void setCbrcCacheEnabled(Boolean cbrcCacheEnabled);

   /**
    * Flag to indicate whether VT-d is enabled.
    * @return the vvtdEnabled
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isVvtdEnabled();

   /**
    * Flag to indicate whether VT-d is enabled.
    * @return the vvtdEnabled
    */
   @optional
   @versionClass(version12.class)
   public Boolean getVvtdEnabled();

   /**
    * Flag to indicate whether VT-d is enabled.
    * @param vvtdEnabled the vvtdEnabled to set
    */
   @optional
   @versionClass(version12.class)
   public void setVvtdEnabled(Boolean vvtdEnabled);

   /**
    * Flag to indicate whether VBS is enabled.
    * @return the vbsEnabled
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isVbsEnabled();

   /**
    * Flag to indicate whether VBS is enabled.
    * @return the vbsEnabled
    */
   @optional
   @versionClass(version12.class)
   public Boolean getVbsEnabled();

   /**
    * Flag to indicate whether VBS is enabled.
    * @param vbsEnabled the vbsEnabled to set
    */
   @optional
   @versionClass(version12.class)
   public void setVbsEnabled(Boolean vbsEnabled);

   /**
    * The crypto integrity protection type.
    * @return the cryptoIntegrityProtectionType
    */
   @optional
   @versionClass(VMcrypt_IntegrityProtection.class)
   public String getCryptoIntegrityProtectionType();

   /**
    * The crypto integrity protection type.
    * @param cryptoIntegrityProtectionType the cryptoIntegrityProtectionType to set
    */
   @optional
   @versionClass(VMcrypt_IntegrityProtection.class)
   public void setCryptoIntegrityProtectionType(String cryptoIntegrityProtectionType);


   /**
    * Hyperthreading sharing modes for a virtual machine.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineHtSharing")
   @Deprecated
   public enum HtSharing {
      /**
       * The htSharing property is a plain String, not this enum. These constant names are spelled
       * exactly as the values its getter documents (any, none, internal), so HtSharing.any.name()
       * gives "any", a value the setter is documented to take. Renaming a constant breaks that
       * match. The enum and both htSharing accessors are deprecated together, and all carry
       * version1.
       */
      any,
      /**
       * none here and ChildType.none in ForkConfigInfo are separate enum types. Sharing the name
       * causes no clash, but the two are not interchangeable.
       */
      none,
      /**
       * The trailing comma before the semicolon is legal Java and adds no constant, so the set
       * stays at three.
       */
      internal,;
   }

   /**
    * Describes the virtual machine's power-off behavior. Values can be:
    * <code>powerOff</code>, <code>revert</code>, <code>prompt</code>,
    * and <code>take</code>.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachinePowerOffBehavior")
   public enum PowerOffBehavior {
      /**
       * snapshotPowerOffBehavior is held as a String, so set it with the name() of one of these
       * constants. For example, PowerOffBehavior.revert.name() gives "revert". The documented
       * spelling is powerOff with a capital O, and the constant keeps that exact case so name()
       * produces it unchanged.
       */
      powerOff,
      revert,
      prompt,
      /**
       * take is the last of the four documented values. Both this enum and the
       * snapshotPowerOffBehavior accessors carry version2, so the value and its property are valid
       * from the same version.
       */
      take,;
   }

   /**
    * Types of monitor: <code>release</code>, <code>debug</code> and
    * <code>stats</code>.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineFlagInfoMonitorType")
   public enum MonitorType {
      /**
       * monitorType is also a String, and nothing in this interface limits what the setter takes.
       * Only these three names (release, debug, stats) match the documented set, so build the
       * value from them rather than from free text.
       */
      release,
      debug,
      stats,;
   }

   /**
    * Virtual MMU settings: <code>automatic</code>, <code>on</code> and
    * <code>off</code>.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineFlagInfoVirtualMmuUsage")
   public enum VirtualMmuUsage {
      /**
       * The virtualMmuUsage property and this enum both carry version2. Values are lowercase as
       * shown, for example VirtualMmuUsage.on.name() gives "on", and that case must be kept.
       */
      automatic,
      on,
      off,;
   }

   /**
    * Virtual execution modes: <code>hvAuto</code>, <code>hvOn</code> and
    * <code>hvOff</code>.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineFlagInfoVirtualExecUsage")
   public enum VirtualExecUsage {
      hvAuto,
      hvOn,
      hvOff,;
   }
}
