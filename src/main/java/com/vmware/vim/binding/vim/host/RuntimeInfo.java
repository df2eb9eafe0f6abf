/*
 * Describes the runtime state of a host as a data bean: connection and power state, maintenance
 * and quarantine flags, boot time, health, HA, vSAN, network, crypto and state-encryption details.
 * Each property is a getter and setter pair, and @propertyOrder fixes the order in which the
 * twenty top-level properties are listed. Every member carries a @versionClass tag naming the API
 * version it belongs to, and @optional marks members that may be absent, which reads as null on
 * the object types. Nested types build a tree under networkRuntimeInfo: NetworkRuntimeInfo holds
 * per-stack entries and a NetworkResourceRuntimeInfo, whose per-NIC entries list the virtual NICs
 * placed on them.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * @remarks
 *    This contains information about the runtime state of a host.
 * 
 */
@versionClass(version1.class)
@wsdlName("HostRuntimeInfo")
@data
@propertyOrder({"connectionState", "powerState", "standbyMode", "inMaintenanceMode", "inQuarantineMode", "bootTime",
      "healthSystemRuntime", "dasHostState", "tpmPcrValues", "cpuCapacityForVm", "memoryCapacityForVm",
      "vsanRuntimeInfo", "networkRuntimeInfo", "vFlashResourceRuntimeInfo", "hostMaxVirtualDiskCapacity",
      "cryptoState", "cryptoKeyId", "statelessNvdsMigrationReady", "partialMaintenanceMode", "stateEncryption"})
public interface RuntimeInfo extends DynamicData {
   /**
    * @remarks
    *    Current connection state of the host
    * 
    */
   @versionClass(version1.class)
   public HostSystem.ConnectionState getConnectionState();

   // Not marked @optional, so connection state is one of the properties expected on every
   // instance.
   @versionClass(version1.class)
   public void setConnectionState(HostSystem.ConnectionState connectionState);

   /**
    * @remarks
    *    Current power state of the host
    * 
    */
   @versionClass(version2.class)
   public HostSystem.PowerState getPowerState();

   // Tagged version2, unlike the version1 members around it.
   @versionClass(version2.class)
   public void setPowerState(HostSystem.PowerState powerState);

   /**
    * @remarks
    *    Reports StandBy mode of the host
    * 
    */
   @optional
   @versionClass(version6.class)
   public String getStandbyMode();

   // Standby mode is carried as free text in a String, so the type accepts any value; null means
   // absent.
   @optional
   @versionClass(version6.class)
   public void setStandbyMode(String standbyMode);

   /**
    * @remarks
    *    Indicates if the host has been put into maintenance mode.
    * 
    */
   @versionClass(version1.class)
   public boolean isInMaintenanceMode();

   // Primitive boolean, so this flag cannot express "not reported"; it is always true or false.
   @versionClass(version1.class)
   public void setInMaintenanceMode(boolean inMaintenanceMode);

   /**
    * @remarks
    *    Indicates if the host is in quarantine mode
    * 
    */
   @optional
   @versionClass(version11.class)
   public Boolean getInQuarantineMode();

   // A Boolean wrapper, so null means not reported; unboxing it directly, as in if
   // (info.getInQuarantineMode()), throws NullPointerException when null, which cannot happen with
   // the primitive inMaintenanceMode.
   @optional
   @versionClass(version11.class)
   public void setInQuarantineMode(Boolean inQuarantineMode);

   /**
    * @deprecated
    *    -&nbsp;use {@link #getInQuarantineMode}.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isInQuarantineMode();

   /**
    * @remarks
    *    Boot time of the host.
    * 
    */
   @optional
   @versionClass(version1.class)
   public Calendar getBootTime();

   // Calendar carries a time zone along with the instant; null means absent.
   @optional
   @versionClass(version1.class)
   public void setBootTime(Calendar bootTime);

   // The health runtime type is nested in HealthStatusSystem rather than declared here.
   @optional
   @versionClass(version2.class)
   public HealthStatusSystem.Runtime getHealthSystemRuntime();

   @optional
   @versionClass(version2.class)
   public void setHealthSystemRuntime(HealthStatusSystem.Runtime healthSystemRuntime);

   /**
    * @remarks
    *    vSphere HA runtime information at the host.
    * 
    */
   @optional
   @versionClass(version7.class)
   public DasFdmHostState getDasHostState();

   // HA state uses DasFdmHostState from the cluster package.
   @optional
   @versionClass(version7.class)
   public void setDasHostState(DasFdmHostState dasHostState);

   // Both accessors of the TPM PCR list are deprecated; being @optional, the array may be null.
   @list
   @optional
   @versionClass(version5.class)
   @Deprecated
   public TpmDigestInfo[] getTpmPcrValues();

   // The setter is deprecated as well, so writing the value still compiles but draws a deprecation
   // warning.
   @list
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues);

   // This property and memoryCapacityForVm are tagged with the disabled version class rather than
   // a numbered version.
   @optional
   @versionClass(disabled.class)
   public Long getCpuCapacityForVm();

   @optional
   @versionClass(disabled.class)
   public void setCpuCapacityForVm(Long cpuCapacityForVm);

   // Long wrapper, so null means absent rather than zero.
   @optional
   @versionClass(disabled.class)
   public Long getMemoryCapacityForVm();

   @optional
   @versionClass(disabled.class)
   public void setMemoryCapacityForVm(Long memoryCapacityForVm);

   /**
    * @remarks
    *    vSAN related runtime information
    * 
    */
   @optional
   @versionClass(version9.class)
   public VsanRuntimeInfo getVsanRuntimeInfo();

   @optional
   @versionClass(version9.class)
   public void setVsanRuntimeInfo(VsanRuntimeInfo vsanRuntimeInfo);

   // Entry point to the network subtree; NetworkRuntimeInfo is defined further down in this
   // interface.
   @optional
   @versionClass(version9.class)
   public NetworkRuntimeInfo getNetworkRuntimeInfo();

   @optional
   @versionClass(version9.class)
   public void setNetworkRuntimeInfo(NetworkRuntimeInfo networkRuntimeInfo);

   // The property is listed in @propertyOrder as vFlashResourceRuntimeInfo, while its value type
   // spells RunTime; the getter follows the property spelling.
   @optional
   @versionClass(version9.class)
   public VFlashManager.VFlashResourceRunTimeInfo getVFlashResourceRuntimeInfo();

   @optional
   @versionClass(version9.class)
   public void setVFlashResourceRuntimeInfo(VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo);

   // Long wrapper; null means the capacity was not reported.
   @optional
   @versionClass(version9.class)
   public Long getHostMaxVirtualDiskCapacity();

   @optional
   @versionClass(version9.class)
   public void setHostMaxVirtualDiskCapacity(Long hostMaxVirtualDiskCapacity);

   // Crypto state is a plain String, reported alongside cryptoKeyId; both arrive with version11.
   @optional
   @versionClass(version11.class)
   public String getCryptoState();

   @optional
   @versionClass(version11.class)
   public void setCryptoState(String cryptoState);

   // The key identifier type comes from the encryption package.
   @optional
   @versionClass(version11.class)
   public CryptoKeyId getCryptoKeyId();

   @optional
   @versionClass(version11.class)
   public void setCryptoKeyId(CryptoKeyId cryptoKeyId);

   /**
    * @remarks
    *    This string field contains the name of the migration state.
    * 
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public String getStatelessNvdsMigrationReady();

   // The migration state name is stored as a String, so a value outside
   // StatelessNvdsMigrationState is not rejected by the type.
   @optional
   @versionClass(v7_0_2_0.class)
   public void setStatelessNvdsMigrationReady(String statelessNvdsMigrationReady);

   /**
    * @remarks
    *    Per component maintenance mode states
    * 
    */
   @map
   @optional
   @versionClass(LiveUpdate.class)
   public PartialMaintenanceModeRuntimeInfo[] getPartialMaintenanceMode();

   // The partial maintenance array is annotated @map, not @list, and is tagged LiveUpdate instead
   // of a numbered version.
   @map
   @optional
   @versionClass(LiveUpdate.class)
   public void setPartialMaintenanceMode(PartialMaintenanceModeRuntimeInfo[] partialMaintenanceMode);

   // Returns the StateEncryptionInfo declared at the end of this interface.
   @optional
   @versionClass(v7_0_3_0.class)
   public StateEncryptionInfo getStateEncryption();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setStateEncryption(StateEncryptionInfo stateEncryption);

   // One entry per network stack instance, held in the array returned by
   // NetworkRuntimeInfo.getNetStackInstanceRuntimeInfo.
   @versionClass(version9.class)
   @wsdlName("HostRuntimeInfoNetStackInstanceRuntimeInfo")
   @data
   @propertyOrder({"netStackInstanceKey", "state", "vmknicKeys", "maxNumberOfConnections", "currentIpV6Enabled"})
   public static interface NetStackInstanceRuntimeInfo extends DynamicData {
      // The key is the only member here not marked @optional, so each entry is expected to carry
      // it.
      @versionClass(version9.class)
      public String getNetStackInstanceKey();

      @versionClass(version9.class)
      public void setNetStackInstanceKey(String netStackInstanceKey);

      /**
       * @remarks
       *    State of instance
       * 
       */
      @optional
      @versionClass(version9.class)
      public String getState();

      // State is kept as a String rather than the nested State enum, so the type does not restrict
      // it to the four constants.
      @optional
      @versionClass(version9.class)
      public void setState(String state);

      // The vmknic key array is annotated @map rather than @list.
      @map
      @optional
      @versionClass(version9.class)
      public String[] getVmknicKeys();

      @map
      @optional
      @versionClass(version9.class)
      public void setVmknicKeys(String[] vmknicKeys);

      // Integer wrapper; null means no connection limit was reported.
      @optional
      @versionClass(version9.class)
      public Integer getMaxNumberOfConnections();

      @optional
      @versionClass(version9.class)
      public void setMaxNumberOfConnections(Integer maxNumberOfConnections);

      /**
       * @deprecated
       *    -&nbsp;use {@link #getCurrentIpV6Enabled}.
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      public Boolean isCurrentIpV6Enabled();

      // Prefer this getter to the deprecated isCurrentIpV6Enabled above it, which returns the same
      // Boolean type.
      @optional
      @versionClass(version9.class)
      public Boolean getCurrentIpV6Enabled();

      @optional
      @versionClass(version9.class)
      public void setCurrentIpV6Enabled(Boolean currentIpV6Enabled);

      // Names the instance states under the WSDL type given in @wsdlName.
      @versionClass(version9.class)
      @wsdlName("HostRuntimeInfoNetStackInstanceRuntimeInfoState")
      public static enum State {
         inactive, active, deactivating, activating,
      }
   }

   /**
    * @remarks
    *    Identifier of a virtual NIC that is placed on a physical NIC.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("HostPlacedVirtualNicIdentifier")
   @data
   @propertyOrder({"vm", "vnicKey", "reservation"})
   public static interface PlacedVirtualNicIdentifier extends DynamicData {
      /**
       * @remarks
       *    The virtual machine that owns the virtual NIC.
       * 
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version10.class)
      public ManagedObjectReference getVm();

      // ManagedObjectReference is not typed in Java; @managedObjectType records VirtualMachine as
      // the expected target, but nothing in this interface checks what is stored.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version10.class)
      public void setVm(ManagedObjectReference vm);

      /**
       * @remarks
       *    Unique identifier of this virtual NIC.
       * 
       */
      @versionClass(version10.class)
      public String getVnicKey();

      // Not @optional, so each placed virtual NIC is expected to carry its key alongside vm.
      @versionClass(version10.class)
      public void setVnicKey(String vnicKey);

      /**
       * @remarks
       *    Amount of bandwidth reserved for this virtual NIC.
       * 
       */
      @optional
      @versionClass(version10.class)
      public Integer getReservation();

      // Integer wrapper; null means no reservation was reported for this NIC.
      @optional
      @versionClass(version10.class)
      public void setReservation(Integer reservation);
   }

   /**
    * @remarks
    *    Resource runtime information of a physical NIC, specified by
    *    pnicDevice.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("HostPnicNetworkResourceInfo")
   @data
   @propertyOrder({"pnicDevice", "availableBandwidthForVMTraffic", "unusedBandwidthForVMTraffic", "placedVirtualNics"})
   public static interface PnicNetworkResourceInfo extends DynamicData {
      /**
       * @remarks
       *    The physical NIC for which resource information is reported.
       * 
       */
      @versionClass(version10.class)
      public String getPnicDevice();

      // pnicDevice is the only member of this type not marked @optional.
      @versionClass(version10.class)
      public void setPnicDevice(String pnicDevice);

      /**
       * @remarks
       *    The bandwidth that can be reserved on this physical NIC for the
       *    virtual machine traffic.
       * 
       */
      @optional
      @versionClass(version10.class)
      public Long getAvailableBandwidthForVMTraffic();

      // The interface keeps no relation between available and unused bandwidth; a check that
      // unused does not exceed available must be made by the caller.
      @optional
      @versionClass(version10.class)
      public void setAvailableBandwidthForVMTraffic(Long availableBandwidthForVMTraffic);

      /**
       * @remarks
       *    The unreserved bandwidth on this physical NIC.
       * 
       */
      @optional
      @versionClass(version10.class)
      public Long getUnusedBandwidthForVMTraffic();

      @optional
      @versionClass(version10.class)
      public void setUnusedBandwidthForVMTraffic(Long unusedBandwidthForVMTraffic);

      /**
       * @remarks
       *    The virtual NICs placed on this physical NIC.
       * 
       */
      @list
      @optional
      @versionClass(version10.class)
      public PlacedVirtualNicIdentifier[] getPlacedVirtualNics();

      // Elements are PlacedVirtualNicIdentifier entries, each naming a VM and a vnicKey.
      @list
      @optional
      @versionClass(version10.class)
      public void setPlacedVirtualNics(PlacedVirtualNicIdentifier[] placedVirtualNics);
   }

   /**
    * @remarks
    *    Per-host network resource runtime attributes.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("HostNetworkResourceRuntime")
   @data
   @propertyOrder("pnicResourceInfo")
   public static interface NetworkResourceRuntimeInfo extends DynamicData {
      /**
       * @remarks
       *    Pnic resource runtime attributes for each Pnic.
       * 
       */
      @list
      @versionClass(version10.class)
      public PnicNetworkResourceInfo[] getPnicResourceInfo();

      @list
      @versionClass(version10.class)
      public void setPnicResourceInfo(PnicNetworkResourceInfo[] pnicResourceInfo);
   }

   // Groups the per-stack list with the resource subtree; the container is tagged version9 while
   // networkResourceRuntime is tagged version10.
   @versionClass(version9.class)
   @wsdlName("HostRuntimeInfoNetworkRuntimeInfo")
   @data
   @propertyOrder({"netStackInstanceRuntimeInfo", "networkResourceRuntime"})
   public static interface NetworkRuntimeInfo extends DynamicData {
      @list
      @optional
      @versionClass(version9.class)
      public NetStackInstanceRuntimeInfo[] getNetStackInstanceRuntimeInfo();

      // Replaces the whole per-stack array at once; there is no method to add a single entry.
      @list
      @optional
      @versionClass(version9.class)
      public void setNetStackInstanceRuntimeInfo(NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo);

      /**
       * @remarks
       *    Per-host network resource runtime attributes.
       * 
       */
      @optional
      @versionClass(version10.class)
      public NetworkResourceRuntimeInfo getNetworkResourceRuntime();

      // Tagged version10, one version after the containing type.
      @optional
      @versionClass(version10.class)
      public void setNetworkResourceRuntime(NetworkResourceRuntimeInfo networkResourceRuntime);
   }

   // The statelessNvdsMigrationReady property is a String, so these constants are not enforced by
   // its type.
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostRuntimeInfoStatelessNvdsMigrationState")
   public static enum StatelessNvdsMigrationState {
      ready, notNeeded, unknown,
   }

   // Groups state-encryption settings; protectionMode is the only member not marked @optional.
   @versionClass(v7_0_3_0.class)
   @wsdlName("HostRuntimeInfoStateEncryptionInfo")
   @data
   @propertyOrder({"protectionMode", "requireSecureBoot", "requireExecInstalledOnly"})
   public static interface StateEncryptionInfo extends DynamicData {
      // Protection mode is a String rather than the nested ProtectionMode enum, so values beyond
      // none and tpm are not rejected by the type.
      @versionClass(v7_0_3_0.class)
      public String getProtectionMode();

      @versionClass(v7_0_3_0.class)
      public void setProtectionMode(String protectionMode);

      // Boolean wrapper, so null (not reported) is distinct from false.
      @optional
      @versionClass(v7_0_3_0.class)
      public Boolean getRequireSecureBoot();

      @optional
      @versionClass(v7_0_3_0.class)
      public void setRequireSecureBoot(Boolean requireSecureBoot);

      /**
       * @see #getRequireSecureBoot
       */
      @optional
      @versionClass(v7_0_3_0.class)
      @Deprecated
      public Boolean isRequireSecureBoot();

      // Prefer this getter to the deprecated isRequireExecInstalledOnly; both return the same
      // Boolean.
      @optional
      @versionClass(v7_0_3_0.class)
      public Boolean getRequireExecInstalledOnly();

      @optional
      @versionClass(v7_0_3_0.class)
      public void setRequireExecInstalledOnly(Boolean requireExecInstalledOnly);

      /**
       * @see #getRequireExecInstalledOnly
       */
      @optional
      @versionClass(v7_0_3_0.class)
      @Deprecated
      public Boolean isRequireExecInstalledOnly();

      // Two constants, none and tpm, exposed under the WSDL type name given here.
      @versionClass(v7_0_3_0.class)
      @wsdlName("HostRuntimeInfoStateEncryptionInfoProtectionMode")
      public static enum ProtectionMode {
         none, tpm,
      }
   }
}
