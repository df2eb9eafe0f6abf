package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.version.hostVendorSpecificStatus;
import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The HostDistributedVirtualSwitchManager managed object provides the API to
 * manage Distributed Virtual Switches on a host.
 */
@fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager")
@managed
@internal
@versionClass(version5.class)
@wsdlName("HostDistributedVirtualSwitchManager")
public interface HostDistributedVirtualSwitchManager extends ManagedObject {
   /**
    * List of vSphere Distributed Switches (DVS) present on this host.
    *
    * @param _returnval {@link Future} receiving the UUID list of DVS
    */
   @readonly
   @name("distributedVirtualSwitch")
   @privilege("System.View")
   @versionClass(version5.class)
   @optional
   @map
   void getDistributedVirtualSwitch(@optional Future<String[]> _returnval);

   /**
    * List of vSphere Distributed Switches (DVS) present on this host.
    *
    * @return UUID list of DVS
    */
   @name("distributedVirtualSwitch")
   public String[] getDistributedVirtualSwitch();

   /**
    * Creates a Distributed Virtual Switch with the spec given.
    *
    * @param spec Configuration for the new DVS.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         <li>{@link AlreadyExists AlreadyExists}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSCreateDVS")
   @privilege("DVSwitch.Create")
   @internal
   @faults({"DvsFault", "PlatformConfigFault", "AlreadyExists"})
   void createDistributedVirtualSwitch(@name("spec") @versionClass(version5.class) DVSCreateSpec spec, Future<Void> _returnval);

   /**
    * Creates a Distributed Virtual Switch with the spec given.
    *
    * @param spec Configuration for the new DVS.
    *
    * @throws DvsFault
    * @throws PlatformConfigFault
    * @throws AlreadyExists
    */
   @wsdlName("HostDVSCreateDVS")
   public void createDistributedVirtualSwitch(DVSCreateSpec spec) throws DvsFault, PlatformConfigFault, AlreadyExists;

   /**
    * Removes a DVS.
    *
    * @param switchUuid UUID of the DVS.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         <li>{@link ResourceInUse ResourceInUse}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSRemoveDVS")
   @privilege("DVSwitch.Create")
   @internal
   @faults({"NotFound", "DvsFault", "PlatformConfigFault", "ResourceInUse"})
   void removeDistributedVirtualSwitch(@name("switchUuid") @versionClass(version5.class) String switchUuid, Future<Void> _returnval);

   /**
    * Removes a DVS.
    *
    * @param switchUuid UUID of the DVS.
    *
    * @throws NotFound
    * @throws DvsFault
    * @throws PlatformConfigFault
    * @throws ResourceInUse
    */
   @wsdlName("HostDVSRemoveDVS")
   public void removeDistributedVirtualSwitch(String switchUuid) throws NotFound, DvsFault, PlatformConfigFault, ResourceInUse;

   /**
    * Applies the configuration specification changes to the given DVS.
    *
    * @param spec {@link DVSConfigSpec} Configuration for the DVS.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSReconfigure")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void reconfigureDistributedVirtualSwitch(@name("spec") @versionClass(version5.class) DVSConfigSpec spec, Future<Void> _returnval);

   /**
    * Applies the configuration specification changes to the given DVS.
    *
    * @param spec {@link DVSConfigSpec} Configuration for the DVS.
    *
    * @throws DvsFault
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSReconfigure")
   public void reconfigureDistributedVirtualSwitch(DVSConfigSpec spec) throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Updates ports of a DVS.
    *
    * @param switchUuid UUID of DVS.
    * @param portData Configuration for a DVS port.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link LimitExceeded LimitExceeded}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSUpdatePorts")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "LimitExceeded", "PlatformConfigFault"})
   void updatePorts(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                     @name("portData") @versionClass(version5.class) @list PortData[] portData, Future<Void> _returnval);

   /**
    * Updates ports of a DVS.
    *
    * @param switchUuid UUID of DVS.
    * @param portData {@link PortData} Configuration for a DVS port.
    *
    * @throws NotFound
    * @throws LimitExceeded
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSUpdatePorts")
   public void updatePorts(String switchUuid, PortData[] portData) throws NotFound, LimitExceeded, PlatformConfigFault;

   /**
    * Set vendor specific status on a DVS
    *
    * @param switchUuid UUID of DVS.
    * @param vendorSpecificConfig vendor specific status as key,opaqueBlob pair
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         </ul>
    */
   @versionClass(hostVendorSpecificStatus.class)
   @wsdlName("HostDVSReportHostVendorSpecificConfig")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound"})
   void reportHostVendorSpecificConfig(@name("switchUuid") @versionClass(hostVendorSpecificStatus.class) String switchUuid,
                              @name("vendorSpecificConfig") @versionClass(hostVendorSpecificStatus.class) @optional @map KeyedOpaqueBlob[] vendorSpecificConfig, Future<Void> _returnval);

   /**
    * Set vendor specific status on a DVS
    *
    * @param switchUuid UUID of DVS.
    * @param vendorSpecificConfig {@link KeyedOpaqueBlob} vendor specific status as key,opaqueBlob pair
    *
    * @throws NotFound
    */
   @wsdlName("HostDVSReportHostVendorSpecificConfig")
   public void reportHostVendorSpecificConfig(String switchUuid, KeyedOpaqueBlob[] vendorSpecificConfig) throws NotFound;

   /**
    * Delete ports from DVS.
    *
    * @param switchUuid UUID of DVS.
    * @param portSpec {@link PortDeleteSpec} List of ports to delete.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSDeletePorts")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "PlatformConfigFault"})
   void deletePorts(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                     @name("portSpec") @versionClass(version5.class) @list PortDeleteSpec[] portSpec, Future<Void> _returnval);

   /**
    * Delete ports from DVS.
    *
    * @param switchUuid UUID of DVS.
    * @param portSpec {@link PortDeleteSpec} List of ports to delete.
    *
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSDeletePorts")
   public void deletePorts(String switchUuid, PortDeleteSpec[] portSpec) throws NotFound, PlatformConfigFault;

   /**
    * Reset the list of ports.
    *
    * @param switchUuid UUID of DVS.
    * @param portSpec {@link PortResetSpec} List of ports to reset.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version12.class)
   @wsdlName("HostDVSResetPort")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "PlatformConfigFault"})
   void resetPorts(@name("switchUuid") @versionClass(version12.class) String switchUuid,
                     @name("portSpec") @versionClass(version12.class) @optional @list PortResetSpec[] portSpec, Future<Void> _returnval);

   /**
    * Reset the list of ports.
    *
    * @param switchUuid UUID of DVS.
    * @param portSpec {@link PortResetSpec} List of ports to reset.
    *
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSResetPort")
   public void resetPorts(String switchUuid, PortResetSpec[] portSpec) throws NotFound, PlatformConfigFault;

   /**
    * Fetch port state information for the list of ports.
    *
    * @param switchUuid UUID of DVS.
    * @param portKeys List of ports keys
    * @param option Port fetch options, see {@link FetchPortOption}
    * @param _returnval {@link Future} receiving the {@link PortData} array
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSGetPortState")
   @privilege("System.View")
   @internal
   @list
   @faults({"NotFound", "PlatformConfigFault"})
   void fetchPortState(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                     @name("portKeys") @versionClass(version5.class) @optional @map String[] portKeys,
                     @name("option") @versionClass(version7.class) @optional String option, @optional @list Future<PortData[]> _returnval);

   /**
    * Fetch port state information for the list of ports.
    *
    * @param switchUuid UUID of DVS.
    * @param portKeys {@link String} List of ports keys
    * @param option {@link String} Port fetch options, see {@link FetchPortOption}
    *
    * @return {@link PortData} array
    *
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSGetPortState")
   @optional
   public PortData[] fetchPortState(String switchUuid, String[] portKeys, String option) throws NotFound, PlatformConfigFault;

   /**
    * Clone the port specified to new ports on the host
    *
    * @param switchUuid UUID of DVS.
    * @param ports {@link PortCloneSpec} List of ports to clone to
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSClonePort")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "PlatformConfigFault"})
   void clonePort(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                     @name("ports") @versionClass(version5.class) @list PortCloneSpec[] ports, Future<Void> _returnval);

   /**
    * Clone the port specified to new ports on the host
    *
    * @param switchUuid UUID of DVS.
    * @param ports {@link PortCloneSpec} List of ports to clone to
    *
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSClonePort")
   public void clonePort(String switchUuid, PortCloneSpec[] ports) throws NotFound, PlatformConfigFault;

   /**
    * Gets the {@link DVSConfigSpec DVSConfigSpec} that contains the switch
    * configurations for the DVS.
    *
    * @param switchUuid UUID of the DVS.
    * @param _returnval {@link Future} receiving the {@link DVSConfigSpec}
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("RetrieveDvsConfigSpec")
   @privilege("System.View")
   @internal
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void retrieveDvsConfigSpec(@name("switchUuid") @versionClass(version5.class) String switchUuid, Future<DVSConfigSpec> _returnval);

   /**
    * Gets the {@link DVSConfigSpec DVSConfigSpec} that contains the switch
    * configurations for the DVS.
    *
    * @param switchUuid UUID of the DVS.
    *
    * @return {@link DVSConfigSpec} DVSConfigSpec
    *
    * @throws DvsFault
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("RetrieveDvsConfigSpec")
   public DVSConfigSpec retrieveDvsConfigSpec(String switchUuid) throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Applies changes to port group configuration. The configuration can be
    * retrieved later via
    * {@link HostDistributedVirtualSwitchManager#retrieveDVPortgroupConfigSpec retrieveDVPortgroupConfigSpec}.
    *
    * @param switchUuid UUID of the DVS.
    * @param configSpec {@link DVPortgroupConfigSpec} List of port group configuration specs.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link AlreadyExists AlreadyExists}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSUpdateDVPortgroups")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "PlatformConfigFault", "DvsFault", "AlreadyExists"})
   void updateDVPortgroups(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                              @name("configSpec") @versionClass(version5.class) @map DVPortgroupConfigSpec[] configSpec, Future<Void> _returnval);

   /**
    * Applies changes to portgroup configuration. The configuration can be
    * retrieved later via
    * {@link HostDistributedVirtualSwitchManager#retrieveDVPortgroupConfigSpec retrieveDVPortgroupConfigSpec}.
    *
    * @param switchUuid UUID of the DVS.
    * @param configSpec {@link DVPortgroupConfigSpec} List of portgroup config specs.
    *
    * @throws NotFound
    * @throws PlatformConfigFault
    * @throws DvsFault
    * @throws AlreadyExists
    */
   @wsdlName("HostDVSUpdateDVPortgroups")
   public void updateDVPortgroups(String switchUuid, DVPortgroupConfigSpec[] configSpec) throws NotFound, PlatformConfigFault, DvsFault, AlreadyExists;

   /**
    * Retrieves the port group identifier list.
    *
    * @param switchUuid UUID of the DVS.
    * @param _returnval {@link Future} receiving the array of port group identifiers
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("RetrieveDVPortgroup")
   @privilege("System.View")
   @internal
   @map
   @faults({"NotFound", "PlatformConfigFault"})
   void retrieveDVPortgroup(@name("switchUuid") @versionClass(version5.class) String switchUuid, @optional @map Future<String[]> _returnval);

   /**
    * Retrieves the port group identifier list.
    *
    * @param switchUuid UUID of the DVS.
    *
    * @return array of port group identifiers
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("RetrieveDVPortgroup")
   @optional
   public String[] retrieveDVPortgroup(String switchUuid) throws NotFound, PlatformConfigFault;

   /**
    * Retrieves the portgroup-specific configuration currently persisted for
    * a list of portgroups.
    *
    * @param switchUuid UUID of the DVS.
    * @param portgroupKey List of portgroup keys.
    * @param _returnval {@link Future} receiving the {@link DVPortgroupConfigSpec} array
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("RetrieveDVPortgroupConfigSpec")
   @privilege("System.View")
   @internal
   @map
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void retrieveDVPortgroupConfigSpec(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                                 @name("portgroupKey") @versionClass(version5.class) @optional @map String[] portgroupKey, @optional @map Future<DVPortgroupConfigSpec[]> _returnval);

   /**
    * Retrieves the portgroup-specific configuration currently persisted for
    * a list of portgroups.
    *
    * @param switchUuid UUID of the DVS.
    * @param portgroupKey {@link String} List of portgroup keys.
    *
    * @return {@link DVPortgroupConfigSpec} array
    * @throws DvsFault
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("RetrieveDVPortgroupConfigSpec")
   @optional
   public DVPortgroupConfigSpec[] retrieveDVPortgroupConfigSpec(String switchUuid, String[] portgroupKey) throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Loads the DVS port from a persisted file and applies its setting.
    *
    * @param switchUuid UUID of the DVS.
    * @param portKey key of port.
    * @param filePath Path of description file.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link AlreadyExists AlreadyExists}</li>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version5.class)
   @wsdlName("LoadDVPort")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"DvsFault", "AlreadyExists", "NotFound", "PlatformConfigFault"})
   void loadDVPort(@name("switchUuid") @versionClass(version5.class) String switchUuid,
                    @name("portKey") @versionClass(version5.class) String portKey,
                    @name("filePath") @versionClass(version5.class) String filePath, Future<Void> _returnval);

   /**
    * Loads the DVS port from a persisted file and applies its setting.
    *
    * @param switchUuid UUID of the DVS.
    * @param portKey key of port.
    * @param filePath {@link String} Path of description file.
    *
    * @throws DvsFault
    * @throws AlreadyExists
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("LoadDVPort")
   public void loadDVPort(String switchUuid, String portKey, String filePath) throws DvsFault, AlreadyExists, NotFound, PlatformConfigFault;

   /**
    * Returns the port keys in host's DVS switch.
    *
    * @param switchUuid UUID of the DVS.
    * @param _returnval {@link Future} receiving the array of port keys
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("RetrieveDVPort")
   @privilege("System.View")
   @internal
   @map
   @faults({"NotFound", "PlatformConfigFault"})
   void retrieveDVPort(@name("switchUuid") @versionClass(version7.class) String switchUuid, @optional @map Future<String[]> _returnval);

   /**
    * Returns the port keys in host's DVS switch.
    *
    * @param switchUuid UUID of the DVS.
    *
    * @return array of port keys
    * @throws NotFound
    * @throws PlatformConfigFault
    */
   @wsdlName("RetrieveDVPort")
   @optional
   public String[] retrieveDVPort(String switchUuid) throws NotFound, PlatformConfigFault;

   /**
    * Applies changes to ports. The ports are specified in the
    * portData parameter.
    *
    * @param switchUuid UUID of DVS.
    * @param portData {@link PortData} Configuration for a DVS ports.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link LimitExceeded LimitExceeded}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         <li>{@link DvsFault DvsFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetPorts")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "LimitExceeded", "PlatformConfigFault", "DvsFault"})
   void applyDVPort(@name("switchUuid") @versionClass(version7.class) String switchUuid,
                     @name("portData") @versionClass(version7.class) @list PortData[] portData, Future<Void> _returnval);

   /**
    * Applies changes to ports. The ports are specified in the
    * portData parameter.
    *
    * @param switchUuid UUID of DVS.
    * @param portData {@link PortData} Configuration for a DVS ports.
    * @throws NotFound
    * @throws LimitExceeded
    * @throws PlatformConfigFault
    * @throws DvsFault
    */
   @wsdlName("HostDVSSetPorts")
   public void applyDVPort(String switchUuid, PortData[] portData) throws NotFound, LimitExceeded, PlatformConfigFault, DvsFault;

   /**
    * Applies changes to dvportgroups to host's dvswitch.
    *
    * @param switchUuid UUID of DVS.
    * @param configSpec {@link DVPortgroupConfigSpec} config specs of DVportgroups.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         <li>{@link DvsFault DvsFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDVPortgroups")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "PlatformConfigFault", "DvsFault"})
   void applyDVPortgroup(@name("switchUuid") @versionClass(version7.class) String switchUuid,
                              @name("configSpec") @versionClass(version7.class) @map DVPortgroupConfigSpec[] configSpec, Future<Void> _returnval);

   /**
    * Applies changes to dvportgroups to host's dvswitch.
    *
    * @param switchUuid UUID of DVS.
    * @param configSpec {@link DVPortgroupConfigSpec} config specs of DVportgroups.
    * @throws NotFound
    * @throws PlatformConfigFault
    * @throws DvsFault
    */
   @wsdlName("HostDVSSetDVPortgroups")
   public void applyDVPortgroup(String switchUuid, DVPortgroupConfigSpec[] configSpec) throws NotFound, PlatformConfigFault, DvsFault;

   /**
    * Applies Distributed Virtual Switches with the specs given.
    *
    * @param spec Configuration for the DVS.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDVS")
   @privilege("DVSwitch.Create")
   @internal
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDvs(@name("spec") @versionClass(version7.class) @list DVSCreateSpec[] spec, Future<Void> _returnval);

   /**
    * Applies Distributed Virtual Switches with the specs given.
    *
    * @param spec {@link DVSCreateSpec} Configuration for the DVS.
    *
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSSetDVS")
   public void applyDvs(DVSCreateSpec[] spec) throws DvsFault, PlatformConfigFault;

   /**
    * Applies the list of Distributed Virtual Switches on the host.
    *
    * @param uuid UUIDs of the DVS.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDVSList")
   @privilege("DVSwitch.Delete")
   @internal
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDvsList(@name("uuid") @versionClass(version7.class) @optional @map String[] uuid, Future<Void> _returnval);

   /**
    * Applies the list of Distributed Virtual Switches on the host.
    *
    * @param uuid UUIDs of the DVS.
    *
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSSetDVSList")
   public void applyDvsList(String[] uuid) throws DvsFault, PlatformConfigFault;

   /**
    * Applies the list of dvportgroups to host's dvswitch.
    *
    * @param dvsUuid UUID of DVS.
    * @param key keys of dvportgroups
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDvpgList")
   @privilege("DVPortgroup.Delete")
   @internal
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDVPortgroupList(@name("dvsUuid") @versionClass(version7.class) String dvsUuid,
                              @name("key") @versionClass(version7.class) @optional @map String[] key, Future<Void> _returnval);

   /**
    * Applies the list of dvportgroups to host's dvswitch.
    *
    * @param dvsUuid UUID of DVS.
    * @param key keys of dvportgroups
    *
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSSetDvpgList")
   public void applyDVPortgroupList(String dvsUuid, String[] key) throws DvsFault, PlatformConfigFault;

   /**
    * Applies the list of dvports to host's dvswitch.
    *
    * @param dvsUuid UUID of DVS.
    * @param key keys of dvports
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDvportList")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDVPortList(@name("dvsUuid") @versionClass(version7.class) String dvsUuid,
                              @name("key") @versionClass(version7.class) @optional @map String[] key, Future<Void> _returnval);

   /**
    * Applies the list of dvports to host's dvswitch.
    *
    * @param dvsUuid UUID of DVS.
    * @param key keys of dvports
    *
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @wsdlName("HostDVSSetDvportList")
   public void applyDVPortList(String dvsUuid, String[] key) throws DvsFault, PlatformConfigFault;

   /**
    * Executes opaque commands on a Distributed Virtual Switch.
    *
    * @param dvsUuid UUID of the DVS.
    * @param cmdParams Configuration of the Opaque command.
    * @param _returnval {@link Future} receiving the {@link OpaqueCmdData.ResultInfo}
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link DvsFault DvsFault}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(version8.class)
   @wsdlName("HostExecuteOpaqueCommand")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "DvsFault", "PlatformConfigFault"})
   void executeOpaqueCommand(@name("dvsUuid") @versionClass(version8.class) String dvsUuid,
                              @name("cmdParams") @versionClass(version8.class) OpaqueCmdData.RequestSpec cmdParams, @optional Future<OpaqueCmdData.ResultInfo> _returnval);

   /**
    * Executes opaque commands on a Distributed Virtual Switch.
    *
    * @param dvsUuid UUID of the DVS.
    * @param cmdParams Configuration of the Opaque command.
    *
    * @return {@link OpaqueCmdData.ResultInfo}
    */
   @wsdlName("HostExecuteOpaqueCommand")
   @optional
   public OpaqueCmdData.ResultInfo executeOpaqueCommand(String dvsUuid, OpaqueCmdData.RequestSpec cmdParams) throws NotFound, DvsFault, PlatformConfigFault;

   /**
    * Changes the opaque switch ID for DVS present on the host.
    *
    * @param convertSpec Old opaque switch ID and new one to replace it.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(v7_0.class)
   @wsdlName("convertOpaqueSwitchId")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"PlatformConfigFault"})
   void convertOpaqueSwitchId(@name("convertSpec") @versionClass(v7_0.class) @optional @list DVSConvertSpec[] convertSpec, Future<Void> _returnval);

   /**
    * Changes the opaque switch ID for DVS present on the host.
    *
    * @param convertSpec {@link DVSConvertSpec} Old opaque switch ID and new one to replace it.
    */
   @wsdlName("convertOpaqueSwitchId")
   public void convertOpaqueSwitchId(DVSConvertSpec[] convertSpec) throws PlatformConfigFault;

   /**
    * Applies the NSX-specific configuration specification changes to the given DVS.
    *
    * @param dvsUuid Opaque ID of the DVS that needs to configured.
    * @param nsxDvsConfigSpec The NSX-specific configuration to be applied. It contains opaque id-specific and
    *            opaque key-value-specific configuration.
    * @param _returnval {@link Future} completed when the operation finishes
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link InvalidArgument InvalidArgument}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(v7_0.class)
   @wsdlName("applyNsxDvsConfig")
   @privilege("DVSwitch.Modify")
   @internal
   @faults({"NotFound", "InvalidArgument", "PlatformConfigFault"})
   void applyNsxDvsConfig(@name("dvsUuid") @versionClass(v7_0.class) String dvsUuid,
                              @name("nsxDvsConfigSpec") @versionClass(v7_0.class) NsxDvsConfigSpec nsxDvsConfigSpec, Future<Void> _returnval);

   /**
    * Applies the NSX-specific configuration specification changes to the given DVS.
    *
    * @param dvsUuid Opaque ID of the DVS that needs to configured.
    * @param nsxDvsConfigSpec {@link NsxDvsConfigSpec} The NSX-specific configuration to be applied. It contains opaque id-specific and
    *            opaque key-value-specific configuration.
    */
   @wsdlName("applyNsxDvsConfig")
   public void applyNsxDvsConfig(String dvsUuid, NsxDvsConfigSpec nsxDvsConfigSpec) throws NotFound, InvalidArgument, PlatformConfigFault;

   /**
    * Retrieves the NSX-specific configuration currently persisted for a dvs.
    *
    * @param dvsUuid Opaque ID of the dvs.
    * @param _returnval {@link Future} receiving the {@link NsxDvsConfigInfo}
    *
    * Faults:
    *         <ul>
    *         <li>{@link NotFound NotFound}</li>
    *         <li>{@link PlatformConfigFault PlatformConfigFault}</li>
    *         </ul>
    */
   @versionClass(v7_0.class)
   @wsdlName("retrieveNsxDvsConfig")
   @privilege("System.View")
   @internal
   @faults({"NotFound", "PlatformConfigFault"})
   void retrieveNsxDvsConfig(@name("dvsUuid") @versionClass(v7_0.class) String dvsUuid, Future<NsxDvsConfigInfo> _returnval);

   /**
    * Retrieves the NSX-specific configuration currently persisted for a dvs.
    *
    * @param dvsUuid Opaque ID of the dvs.
    *
    * @return {@link NsxDvsConfigInfo} The NSX-specific configuration for the dvs.
    */
   @wsdlName("retrieveNsxDvsConfig")
   public NsxDvsConfigInfo retrieveNsxDvsConfig(String dvsUuid) throws NotFound, PlatformConfigFault;

   /**
    * <code>BackingType</code> contains the backing type of the switch.
    * * standard: standard DVS
    * * nsx: NSX-controlled DVS
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("HostDistributedVirtualSwitchManagerBackingType")
   public enum BackingType {
      /**
       * PortData's backingType is a String, not this enum, so it can hold text outside these
       * constants. An absent value is null, not standard. Compare against the constant names
       * rather than assuming membership.
       */
      standard,
      nsx,
   }
/**
    * The <code>HostDVSPortData</code> data object defines configuration and state data of
    * a Distributed Virtual Switch port.
    *
    * @var portKey Key of the port.
    * @var portgroupKey Key of the port group.
    * @var name Port Name
    * @var state State of the port.
    * @var setting Configuration settings for the port.
    * @var connectionCookie A port cookie used when the port is added to the switch.
    * @var portPersistenceLocation Path to port persistence file.
    * @var shadowPort Indicates a shadow port.
    * @var keyedOpaqueDataList Opaque data at ports
    * @var opaqueDataList Opaque data at ports
    * @var opaqueRuntimeDataList Runtime state data for opaque data at ports
    * @var runtimeDataList Runtime state data for opaque data at ports
    * @var vspanConfig List of vspan sessions
    * @var extraConfig Per port config for vendor specific data.
    * @var backingType Backing type for the port, see {@link BackingType}.
    * @var segmentPortId Segment port id of this port
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVSPortData")
   @data
   @propertyOrder({"portKey", "portgroupKey", "name", "state", "setting", "connectionCookie", "portPersistenceLocation", "shadowPort", "keyedOpaqueDataList", "opaqueDataList", "opaqueRuntimeDataList", "runtimeDataList", "vspanConfig", "extraConfig", "backingType", "segmentPortId"})
   public interface PortData extends DynamicData {

      // portKey is the only required property of PortData. Every other field may be null, so code
      // reading fetchPortState results must check each field before use.
      @versionClass(version5.class)
      String getPortKey();

      @versionClass(version5.class)
      void setPortKey(String portKey);

      @versionClass(version5.class)
      @optional
      String getPortgroupKey();

      @versionClass(version5.class)
      @optional
      void setPortgroupKey(String portgroupKey);

      @versionClass(version5.class)
      @optional
      String getName();

      @versionClass(version5.class)
      @optional
      void setName(String name);

      @versionClass(version5.class)
      @optional
      DistributedVirtualPort.State getState();

      @versionClass(version5.class)
      @optional
      void setState(DistributedVirtualPort.State state);

      @versionClass(version5.class)
      @optional
      DistributedVirtualPort.Setting getSetting();

      @versionClass(version5.class)
      @optional
      void setSetting(DistributedVirtualPort.Setting setting);

      // The cookie is a boxed Integer, so null means absent. Zero is a distinct, present value.
      @versionClass(version5.class)
      @optional
      Integer getConnectionCookie();

      @versionClass(version5.class)
      @optional
      void setConnectionCookie(Integer connectionCookie);

      // This holds a path as plain text; this type checks no format. PortCloneSpec carries a field
      // of the same name for where a clone's state is persisted.
      @versionClass(version5.class)
      @optional
      String getPortPersistenceLocation();

      @versionClass(version5.class)
      @optional
      void setPortPersistenceLocation(String portPersistenceLocation);

      // This is a deprecated alias kept beside getShadowPort. The property order lists shadowPort
      // once, so both accessors name the same property.
      @versionClass(version5.class)
      @Deprecated
      @optional
      Boolean isShadowPort();

      // This is a boxed Boolean: null means the shadow flag was not given. Check for null before
      // unboxing.
      @versionClass(version5.class)
      @optional
      Boolean getShadowPort();

      @versionClass(version5.class)
      @optional
      void setShadowPort(Boolean shadowPort);

      // This is deprecated, but it is the only opaque-data property a version7 peer knows;
      // opaqueDataList only exists from version8. To reach both kinds of peer, fill the property
      // the peer's version carries.
      @versionClass(version7.class)
      @Deprecated
      @optional
      KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList();

      @versionClass(version7.class)
      @Deprecated
      @optional
      void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList);

      // This is the version8 replacement for keyedOpaqueDataList. Its element type is
      // OpaqueData.OpaqueDataList rather than KeyedOpaqueData.KeyedOpaqueDataList, so values
      // cannot be moved between the two without conversion.
      @versionClass(version8.class)
      @optional
      OpaqueData.OpaqueDataList getOpaqueDataList();

      @versionClass(version8.class)
      @optional
      void setOpaqueDataList(OpaqueData.OpaqueDataList opaqueDataList);

      // This is the deprecated version7 runtime list. runtimeDataList replaces it from version8
      // with a different type, and both stay in the property order, so a port may carry either,
      // both or neither.
      @versionClass(version7.class)
      @Deprecated
      @optional
      KeyedOpaqueData.KeyedOpaqueDataList getOpaqueRuntimeDataList();

      @versionClass(version7.class)
      @Deprecated
      @optional
      void setOpaqueRuntimeDataList(KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList);

      // This is the version8 runtime counterpart of opaqueDataList. It uses the same
      // OpaqueData.OpaqueDataList type, so the same handling applies to configuration and runtime
      // data.
      @versionClass(version8.class)
      @optional
      OpaqueData.OpaqueDataList getRuntimeDataList();

      @versionClass(version8.class)
      @optional
      void setRuntimeDataList(OpaqueData.OpaqueDataList runtimeDataList);

      // Per-port VSPAN arrives at version8, one version later than switch-level vspanConfig in
      // VmwareDVSSettingSpec. A version7 peer can therefore set VSPAN on the switch but not per
      // port.
      @map
      @versionClass(version8.class)
      @optional
      VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig();

      @versionClass(version8.class)
      @map
      @optional
      void setVspanConfig(VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig);

      // This is a @map of KeyValue entries introduced at version10. Peers below version10 cannot
      // carry per-port extra config.
      @map
      @versionClass(version10.class)
      @optional
      KeyValue[] getExtraConfig();

      @map
      @versionClass(version10.class)
      @optional
      void setExtraConfig(KeyValue[] extraConfig);

      /**
       * @see BackingType
       */
      @versionClass(v7_0.class)
      @optional
      String getBackingType();

      /**
       * @see BackingType
       */
      @versionClass(v7_0.class)
      @optional
      void setBackingType(String backingType);

      // This is a v7_0 property; it is null for ports from peers without that version.
      @versionClass(v7_0.class)
      @optional
      String getSegmentPortId();

      @versionClass(v7_0.class)
      @optional
      void setSegmentPortId(String segmentPortId);

   }
/**
    * The <code>HostDVSPortCloneSpec</code> data object defines configuration of the Clone Operation.
    *
    * @see HostDistributedVirtualSwitchManager#clonePort clonePort
    *
    * @var oldPortKey Old port key specifying the source port.
    * @var newPortKey New port key for the clone port
    * @var portPersistenceLocation Path to where the portState needs to be persisted
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVSPortCloneSpec")
   @data
   @propertyOrder({"oldPortKey", "newPortKey", "portPersistenceLocation"})
   public interface PortCloneSpec extends DynamicData {

      // The source key and the new key are both required. Only the persistence location may be
      // omitted.
      @versionClass(version5.class)
      String getOldPortKey();

      @versionClass(version5.class)
      void setOldPortKey(String oldPortKey);

      @versionClass(version5.class)
      String getNewPortKey();

      @versionClass(version5.class)
      void setNewPortKey(String newPortKey);

      // This may be null, unlike the two port keys.
      @optional
      @versionClass(version5.class)
      String getPortPersistenceLocation();

      @versionClass(version5.class)
      @optional
      void setPortPersistenceLocation(String portPersistenceLocation);

   }
/**
    * The <code>HostDVSPortDeleteSpec</code> data object defines Ports that need
    * to be removed from the dvSwitch.
    *
    * @see HostDistributedVirtualSwitchManager#deletePorts deletePorts
    *
    * @var portKey Port Key of ports that need to be deleted
    * @var deletePortFile Option to specify if the port state files needs to be deleted as well
    * @var systemCleanup Remove the port during system cleanup.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVSPortDeleteSpec")
   @data
   @propertyOrder({"portKey", "deletePortFile", "systemCleanup"})
   public interface PortDeleteSpec extends DynamicData {

      // portKey is required; deletePortFile, also required, is a primitive.
      @versionClass(version5.class)
      String getPortKey();

      @versionClass(version5.class)
      void setPortKey(String portKey);

      // This is primitive and required, so every delete spec carries a value. A spec built without
      // calling the setter sends false, never an absent value.
      @versionClass(version5.class)
      boolean isDeletePortFile();

      @versionClass(version5.class)
      void setDeletePortFile(boolean deletePortFile);

      // This is a deprecated alias. systemCleanup is tagged version12, later than the version5
      // type, so older peers see only portKey and deletePortFile.
      @Deprecated
      @versionClass(version12.class)
      @optional
      Boolean isSystemCleanup();

      // This is boxed and optional: null means the caller gave no value, which differs from false.
      // Unboxing a null throws a NullPointerException.
      @versionClass(version12.class)
      @optional
      Boolean getSystemCleanup();

      @versionClass(version12.class)
      @optional
      void setSystemCleanup(Boolean systemCleanup);

   }
/**
    * The <code>HostDVSPortResetSpec</code> data object defines the ports that need
    * to be reset.
    *
    * @see HostDistributedVirtualSwitchManager#resetPorts resetPorts
    *
    * @var portKey Key of the port that has to reset
    * @var resetStats Option to specify if the port stats need to be cleared
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostDVSPortResetSpec")
   @data
   @propertyOrder({"portKey", "resetStats"})
   public interface PortResetSpec extends DynamicData {

      // The whole type is version12, the same as resetPorts, so peers below version12 cannot carry
      // a reset spec at all.
      @versionClass(version12.class)
      String getPortKey();

      @versionClass(version12.class)
      void setPortKey(String portKey);

      // This is primitive and required, so every reset spec states whether stats are cleared.
      // Leaving the setter uncalled sends false; there is no way to leave the choice unset.
      @versionClass(version12.class)
      boolean isResetStats();

      @versionClass(version12.class)
      void setResetStats(boolean resetStats);

   }
/**
    * The <code>HostDVSVmwareConfigSpec</code> data object defines vmware-specific switch configuration.
    *
    * @see DVSConfigSpec
    *
    * @var pvlanConfigSpec PVLAN configuration spec.
    * @var pvlanConfig PVLAN configuration references.
    * @var vspanConfig VSPAN configuration.
    * @var maxMtu Maximum MTU of the switch
    * @var linkDiscoveryProtocolConfig Link discovery protocol config for the DVS.
    * @var beacon Configuration for beacon probing.
    * @var ipfixConfig Ipfix configuration object specifying the <code>IpfixConfig</code>
    * @var promiscuousModeVspanSession VSPAN session key configured as a promiscuous mode VSPAN.
    * @var lacpGroupConfig <code>VmwareDistributedVirtualSwitchLacpGroupConfig</code> defines the configuration for LACP object.
    * @var multicastFilteringMode <code>String</code> defines the configuration for Multicast Filtering mode of the switch.
    * @var uplinkTeamingPolicy Defines VMware Multiple Uplink teaming policy
    * @var networkOffloadSpecId SmartNic networkOffloadSpecId of this DVS.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVSVmwareConfigSpec")
   @data
   @propertyOrder({"pvlanConfigSpec", "pvlanConfig", "vspanConfig", "maxMtu", "linkDiscoveryProtocolConfig", "beacon", "ipfixConfig", "promiscuousModeVspanSession", "lacpGroupConfig", "multicastFilteringMode", "uplinkTeamingPolicy", "networkOffloadSpecId"})
   public interface VmwareDVSSettingSpec extends DynamicData {

      // This is deprecated; pvlanConfig replaces it at version7 with PvlanMapEntry elements
      // instead of PvlanConfigSpec. A version5 peer only understands this one.
      @optional
      @list
      @versionClass(version5.class)
      @Deprecated
      VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec();

      @optional
      @list
      @versionClass(version5.class)
      @Deprecated
      void setPvlanConfigSpec(VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec);

      // This is the version7 PVLAN property. It is a @list of map entries, unlike the @map VSPAN
      // and LACP arrays beside it.
      @list
      @optional
      @versionClass(version7.class)
      VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig();

      @list
      @optional
      @versionClass(version7.class)
      void setPvlanConfig(VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig);

      // Switch-level VSPAN exists from version7. It uses the same VspanSession element type as
      // PortData's per-port vspanConfig.
      @map
      @versionClass(version7.class)
      @optional
      VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig();

      @map
      @versionClass(version7.class)
      @optional
      void setVspanConfig(VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig);

      // This is a boxed Integer: null means the MTU is not specified, which is not the same as
      // zero. This type enforces no range.
      @versionClass(version5.class)
      @optional
      Integer getMaxMtu();

      @versionClass(version5.class)
      @optional
      void setMaxMtu(Integer maxMtu);

      // This is imported from the host package, so the switch uses the same link discovery config
      // type as a host virtual switch.
      @versionClass(version5.class)
      @optional
      LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig();

      @versionClass(version5.class)
      @optional
      void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig);

      // The beacon settings reuse VirtualSwitch.BeaconConfig from the host package.
      @versionClass(version5.class)
      @optional
      VirtualSwitch.BeaconConfig getBeacon();

      @versionClass(version5.class)
      @optional
      void setBeacon(VirtualSwitch.BeaconConfig beacon);

      // IPFIX config is a version7 property; version5 and version6 peers drop it.
      @versionClass(version7.class)
      @optional
      VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig();

      @versionClass(version7.class)
      @optional
      void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig);

      // This holds only a session key as text. The VSPAN session objects themselves travel in
      // vspanConfig.
      @versionClass(version7.class)
      @optional
      String getPromiscuousModeVspanSession();

      @versionClass(version7.class)
      @optional
      void setPromiscuousModeVspanSession(String promiscuousModeVspanSession);

      // LACP group config arrives at version9, between the version8 and version10 properties, so a
      // version8 peer drops it.
      @map
      @versionClass(version9.class)
      @optional
      VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig();

      @versionClass(version9.class)
      @optional
      @map
      void setLacpGroupConfig(VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig);

      // The filtering mode is plain text from version10. No enum in this interface constrains its
      // values.
      @versionClass(version10.class)
      @optional
      String getMulticastFilteringMode();

      @versionClass(version10.class)
      @optional
      void setMulticastFilteringMode(String multicastFilteringMode);

      // This is version12. It is the newest property in this spec apart from the smartnic_network
      // field below.
      @versionClass(version12.class)
      @optional
      VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getUplinkTeamingPolicy();

      @versionClass(version12.class)
      @optional
      void setUplinkTeamingPolicy(VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy);

      // This is tagged smartnic_network rather than a numbered version, so its presence depends on
      // that version class alone.
      @optional
      @versionClass(smartnic_network.class)
      String getNetworkOffloadSpecId();

      @versionClass(smartnic_network.class)
      @optional
      void setNetworkOffloadSpecId(String networkOffloadSpecId);

   }
/**
    * The <code>HostDVSConfigSpec</code> data object defines configuration data of
    * a Distributed Virtual Switch.
    *
    * @see HostDistributedVirtualSwitchManager#reconfigureDistributedVirtualSwitch reconfigureDistributedVirtualSwitch
    *
    * @var uuid Opaque UUID for the identification of the DVS.
    * @var name DVS Name
    * @var switchIpAddress IP address of the switch
    * @var uplinkPortgroupKey Current configuration of the uplinks.
    * @var uplinkPortKey The specific uplink ports that belong to the uplink portgroup.
    * @var modifyVendorSpecificDvsConfig Modify the DVS Vendor Specific Configuration
    * @var vendorSpecificDvsConfig Vendor Specific Config on the DVS
    * @var backing Backing for logical switch.
    * @var maxProxySwitchPorts Maximum ports supported by a single proxy switch.
    * @var modifyVendorSpecificHostMemberConfig Modify the Host Vendor Specific Config.
    * @var vendorSpecificHostMemberConfig Vendor Specific Config on the HostMember
    * @var healthCheckConfig List of configurations available for set up health check.
    * @var vmwareSetting Vmware DVS Switch Config.
    * @var enableNetworkResourceManagement Enable NRM on the Switch.
    * @var networkResourcePoolKeys Resource Pool Keys, for putting the infra traffic in the appropriate share.
    * @var uplinkPortResourceSpec <code>UplinkPortResourceSpec</code> reserve the network bandwidth on uplink ports
    * @var hostInfrastructureTrafficResource NRM Resource Pool for the Host Infrastructure Traffic to specify Limit and Share.
    * @var dynamicHostInfrastructureTrafficResource <code>HostInfrastructureTrafficResource</code>
    * specify dynamic NRM Resource Pool for the Host Infrastructure Traffic.
    * @var networkResourceControlVersion Network Resource Control parameters version.
    * @var pnicCapacityRatioForReservation Global ratio between uplink capacity and reserved capacity on the host.
    * @var status Status of DVS.
    * @var statusDetail Extended Status of DVS.
    * @var keyedOpaqueDataList Keyed opaque data for the DVS
    * @var hostOpaqueDataList Host-specific opaque data for the DVS
    * @var dvsOpaqueDataList DVS-specific opaque data for the DVS
    * @var extraConfig Vendor specific config.
    * @var nsxEnabled Is NSX enabled on this DVS
    * @var nsxUsedUplinkPort Physical uplink(PNIC) used by NSX
    * @var realizedTransportZones Transport zones that are already realized for a DVS
    * @var replicated Is this a replicated switch
    * @var switchMode Operation mode of the DVS, see {@link SwitchMode}
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVSConfigSpec")
   @data
   @propertyOrder({"uuid", "name", "switchIpAddress", "uplinkPortgroupKey", "uplinkPortKey", "modifyVendorSpecificDvsConfig", "vendorSpecificDvsConfig", "backing", "maxProxySwitchPorts", "modifyVendorSpecificHostMemberConfig", "vendorSpecificHostMemberConfig", "healthCheckConfig", "vmwareSetting", "enableNetworkResourceManagement", "networkResourcePoolKeys", "uplinkPortResourceSpec", "hostInfrastructureTrafficResource", "dynamicHostInfrastructureTrafficResource", "networkResourceControlVersion", "pnicCapacityRatioForReservation", "status", "statusDetail", "keyedOpaqueDataList", "hostOpaqueDataList", "dvsOpaqueDataList", "extraConfig", "nsxEnabled", "nsxUsedUplinkPort", "realizedTransportZones", "replicated", "switchMode"})
   public interface DVSConfigSpec extends DynamicData {

      // This is the only required reference property of DVSConfigSpec.
      // reconfigureDistributedVirtualSwitch takes no separate switch UUID, so this field alone
      // names the switch being changed.
      @versionClass(version5.class)
      String getUuid();

      @versionClass(version5.class)
      void setUuid(String uuid);

      // The name is optional: a spec may identify the switch by uuid alone.
      @versionClass(version5.class)
      @optional
      String getName();

      @versionClass(version5.class)
      @optional
      void setName(String name);

      // The address is plain text; this type validates no format.
      @versionClass(version5.class)
      @optional
      String getSwitchIpAddress();

      @versionClass(version5.class)
      @optional
      void setSwitchIpAddress(String switchIpAddress);

      // uplinkPortgroupKey and uplinkPortKey are separate arrays with no link enforced between
      // them. Either may be null independently.
      @map
      @versionClass(version5.class)
      @optional
      String[] getUplinkPortgroupKey();

      @versionClass(version5.class)
      @map
      @optional
      void setUplinkPortgroupKey(String[] uplinkPortgroupKey);

      @optional
      @map
      @versionClass(version5.class)
      String[] getUplinkPortKey();

      @optional
      @versionClass(version5.class)
      @map
      void setUplinkPortKey(String[] uplinkPortKey);

      // This is a primitive, required boolean, so it is always sent and reads false until set.
      // Nothing in this interface ties it to vendorSpecificDvsConfig, so filling that array alone
      // leaves this flag false. Set both together when the vendor config is meant to change.
      @versionClass(version5.class)
      boolean isModifyVendorSpecificDvsConfig();

      @versionClass(version5.class)
      void setModifyVendorSpecificDvsConfig(boolean modifyVendorSpecificDvsConfig);

      // The element type is KeyedOpaqueBlob, the same one reportHostVendorSpecificConfig takes.
      @map
      @versionClass(version5.class)
      @optional
      KeyedOpaqueBlob[] getVendorSpecificDvsConfig();

      @versionClass(version5.class)
      @map
      @optional
      void setVendorSpecificDvsConfig(KeyedOpaqueBlob[] vendorSpecificDvsConfig);

      // This is optional, so a spec may leave the backing out entirely.
      @versionClass(version5.class)
      @optional
      HostMember.Backing getBacking();

      @versionClass(version5.class)
      @optional
      void setBacking(HostMember.Backing backing);

      // This is a boxed Integer: null leaves the per-proxy-switch port limit unspecified. Zero is
      // a real value.
      @optional
      @versionClass(version5.class)
      Integer getMaxProxySwitchPorts();

      @versionClass(version5.class)
      @optional
      void setMaxProxySwitchPorts(Integer maxProxySwitchPorts);

      // This has the same shape as modifyVendorSpecificDvsConfig: a primitive flag that is always
      // present and false by default. It sits beside vendorSpecificHostMemberConfig, and neither
      // setter touches the other, so fill both deliberately.
      @versionClass(version5.class)
      boolean isModifyVendorSpecificHostMemberConfig();

      @versionClass(version5.class)
      void setModifyVendorSpecificHostMemberConfig(boolean modifyVendorSpecificHostMemberConfig);

      @map
      @versionClass(version5.class)
      @optional
      KeyedOpaqueBlob[] getVendorSpecificHostMemberConfig();

      @versionClass(version5.class)
      @map
      @optional
      void setVendorSpecificHostMemberConfig(KeyedOpaqueBlob[] vendorSpecificHostMemberConfig);

      // Health check config is version8 and a @list, unlike most of the @map arrays in this spec.
      @versionClass(version8.class)
      @list
      @optional
      DistributedVirtualSwitch.HealthCheckConfig[] getHealthCheckConfig();

      @versionClass(version8.class)
      @list
      @optional
      void setHealthCheckConfig(DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig);

      // This is optional. When it is null, every VMware-specific setting in VmwareDVSSettingSpec
      // is absent at once.
      @versionClass(version5.class)
      @optional
      VmwareDVSSettingSpec getVmwareSetting();

      @versionClass(version5.class)
      @optional
      void setVmwareSetting(VmwareDVSSettingSpec vmwareSetting);

      // This is a deprecated alias. getEnableNetworkResourceManagement reads the same boxed
      // property, where null means unset.
      @versionClass(version6.class)
      @Deprecated
      @optional
      Boolean isEnableNetworkResourceManagement();

      @versionClass(version6.class)
      @optional
      Boolean getEnableNetworkResourceManagement();

      @versionClass(version6.class)
      @optional
      void setEnableNetworkResourceManagement(Boolean enableNetworkResourceManagement);

      // This is deprecated alongside uplinkPortResourceSpec. The non-deprecated resource settings
      // are hostInfrastructureTrafficResource (version10) and
      // dynamicHostInfrastructureTrafficResource (version12).
      @versionClass(version6.class)
      @Deprecated
      @map
      @optional
      String[] getNetworkResourcePoolKeys();

      @versionClass(version6.class)
      @Deprecated
      @map
      @optional
      void setNetworkResourcePoolKeys(String[] networkResourcePoolKeys);

      // This is deprecated. Its UplinkPortResourceSpec elements each require an uplink port key
      // and a config array.
      @versionClass(version6.class)
      @list
      @Deprecated
      @optional
      UplinkPortResourceSpec[] getUplinkPortResourceSpec();

      @versionClass(version6.class)
      @Deprecated
      @optional
      @list
      void setUplinkPortResourceSpec(UplinkPortResourceSpec[] uplinkPortResourceSpec);

      // The static resource list uses the same element type as the dynamic one below. The property
      // name alone tells the two apart.
      @map
      @versionClass(version10.class)
      @optional
      DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getHostInfrastructureTrafficResource();

      @versionClass(version10.class)
      @optional
      @map
      void setHostInfrastructureTrafficResource(DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource);

      // This is version12, two versions after the static list, so a version10 peer carries only
      // hostInfrastructureTrafficResource.
      @map
      @versionClass(version12.class)
      @optional
      DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getDynamicHostInfrastructureTrafficResource();

      @versionClass(version12.class)
      @optional
      @map
      void setDynamicHostInfrastructureTrafficResource(DistributedVirtualSwitch.HostInfrastructureTrafficResource[] dynamicHostInfrastructureTrafficResource);

      // The resource control version is free text; no enum here lists its values.
      @versionClass(version10.class)
      @optional
      String getNetworkResourceControlVersion();

      @versionClass(version10.class)
      @optional
      void setNetworkResourceControlVersion(String networkResourceControlVersion);

      // This is a boxed Integer. This type enforces no range, so checking any bound is up to the
      // receiver.
      @versionClass(version10.class)
      @optional
      Integer getPnicCapacityRatioForReservation();

      @versionClass(version10.class)
      @optional
      void setPnicCapacityRatioForReservation(Integer pnicCapacityRatioForReservation);

      // status is plain text from version5. statusDetail only exists from version6.
      @versionClass(version5.class)
      @optional
      String getStatus();

      @versionClass(version5.class)
      @optional
      void setStatus(String status);

      @versionClass(version6.class)
      @optional
      String getStatusDetail();

      @versionClass(version6.class)
      @optional
      void setStatusDetail(String statusDetail);

      // This is deprecated, and from version8 it is split in two: hostOpaqueDataList and
      // dvsOpaqueDataList. A version7 peer sees only this single list.
      @versionClass(version7.class)
      @Deprecated
      @optional
      KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList();

      @versionClass(version7.class)
      @Deprecated
      @optional
      void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList);

      // This covers the host side of the version8 split; dvsOpaqueDataList covers the switch side.
      // Both use OpaqueData.OpaqueDataList, so keep track of which field a value came from.
      @versionClass(version8.class)
      @optional
      OpaqueData.OpaqueDataList getHostOpaqueDataList();

      @versionClass(version8.class)
      @optional
      void setHostOpaqueDataList(OpaqueData.OpaqueDataList hostOpaqueDataList);

      @versionClass(version8.class)
      @optional
      OpaqueData.OpaqueDataList getDvsOpaqueDataList();

      @versionClass(version8.class)
      @optional
      void setDvsOpaqueDataList(OpaqueData.OpaqueDataList dvsOpaqueDataList);

      // This is the switch-level counterpart of PortData's extraConfig. Both are version10 @map
      // arrays of KeyValue.
      @map
      @versionClass(version10.class)
      @optional
      KeyValue[] getExtraConfig();

      @map
      @versionClass(version10.class)
      @optional
      void setExtraConfig(KeyValue[] extraConfig);

      // This is a deprecated alias for the boxed nsxEnabled property.
      @versionClass(v7_0.class)
      @Deprecated
      @optional
      Boolean isNsxEnabled();

      // null means NSX state was not reported, as distinct from false.
      @versionClass(v7_0.class)
      @optional
      Boolean getNsxEnabled();

      @versionClass(v7_0.class)
      @optional
      void setNsxEnabled(Boolean nsxEnabled);

      // The wrapper and its array are both optional. A null wrapper and a wrapper holding a null
      // array are two ways of saying none.
      @versionClass(v7_0.class)
      @optional
      NsxUsedUplinkPort getNsxUsedUplinkPort();

      @versionClass(v7_0.class)
      @optional
      void setNsxUsedUplinkPort(NsxUsedUplinkPort nsxUsedUplinkPort);

      // This uses the same wrapper pattern as nsxUsedUplinkPort: check both the object and its
      // array for null.
      @versionClass(v7_0.class)
      @optional
      RealizedTransportZones getRealizedTransportZones();

      @versionClass(v7_0.class)
      @optional
      void setRealizedTransportZones(RealizedTransportZones realizedTransportZones);

      // This is a deprecated alias; getReplicated reads the same boxed property.
      @Deprecated
      @versionClass(smartnic_network.class)
      @optional
      Boolean isReplicated();

      @versionClass(smartnic_network.class)
      @optional
      Boolean getReplicated();

      @versionClass(smartnic_network.class)
      @optional
      void setReplicated(Boolean replicated);

      /**
       * @see SwitchMode
       */
      @versionClass(smartnic_network.class)
      @optional
      String getSwitchMode();

      /**
       * @see SwitchMode
       */
      @versionClass(smartnic_network.class)
      @optional
      void setSwitchMode(String switchMode);

      /**
       * Operation mode of the DVS.
       */
      @versionClass(smartnic_network.class)
      @wsdlName("HostDVSConfigSpecSwitchMode")
      public enum SwitchMode {
         /**
          * getSwitchMode is a String as well, so it can hold a value outside normal and mux. The
          * enum and the field both carry the smartnic_network version class, so a peer without it
          * sends neither.
          */
         normal,
         mux
      }
   }
/**
    * The <code>HostDVSCreateSpec</code> data object defines configuration data for
    * creating a Distributed Virtual Switch.
    *
    * @see DVSConfigSpec
    *
    * @var port Port config specs of the ports.
    * @var portgroup Portgroup config specs of the portgroups.
    * @var productSpec ProductSpec of the switch.
    * @var isOpaque Flag to specify if the switch is opaque
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVSCreateSpec")
   @data
   @propertyOrder({"port", "portgroup", "productSpec", "isOpaque"})
   public interface DVSCreateSpec extends DVSConfigSpec {

      // The element type is PortData, the same type fetchPortState returns and applyDVPort takes.
      // Fetched port data can therefore go straight into a create spec.
      @versionClass(version5.class)
      @optional
      @list
      PortData[] getPort();

      @versionClass(version5.class)
      @optional
      @list
      void setPort(PortData[] port);

      // Each DVPortgroupConfigSpec here requires operation and key. An element without them is
      // incomplete even though this array itself is optional.
      @map
      @versionClass(version5.class)
      @optional
      DVPortgroupConfigSpec[] getPortgroup();

      @versionClass(version5.class)
      @optional
      @map
      void setPortgroup(DVPortgroupConfigSpec[] portgroup);

      // This is the only required property DVSCreateSpec adds; port, portgroup and isOpaque may
      // all be null. The type extends DVSConfigSpec, so uuid is required here as well.
      // createDistributedVirtualSwitch and applyDvs take no other UUID.
      @versionClass(version5.class)
      ProductSpec getProductSpec();

      @versionClass(version5.class)
      void setProductSpec(ProductSpec productSpec);

      // The property is named isOpaque, so the boolean-style accessor doubles the prefix. It is
      // deprecated in favour of getIsOpaque. The property order lists isOpaque only once, so both
      // accessors name that one property.
      @Deprecated
      @versionClass(version10.class)
      @optional
      Boolean isIsOpaque();

      // This is boxed and optional: null means not given, which differs from false. Test for null
      // before unboxing.
      @versionClass(version10.class)
      @optional
      Boolean getIsOpaque();

      @versionClass(version10.class)
      @optional
      void setIsOpaque(Boolean isOpaque);

   }
/**
    * The <code>HostDVPortgroupConfigSpec</code> data object defines configuration data of
    * a Distributed Virtual Switch port group.
    *
    * @see HostDistributedVirtualSwitchManager#updateDVPortgroups updateDVPortgroups
    *
    * @var operation Operation that must be carried out with this configuration.
    * @var key Key of the portgroup for which the configuration is to be changed.
    * @var specification Configuration specification of the portgroup.
    * @var keyedOpaqueDataList List of opaque data for the portgroup
    * @var opaqueDataList List of opaque data for the portgroup
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostDVPortgroupConfigSpec")
   @data
   @propertyOrder({"operation", "key", "specification", "keyedOpaqueDataList", "opaqueDataList"})
   public interface DVPortgroupConfigSpec extends DynamicData {

      // operation is required but typed as free String. No enum in this interface lists its
      // values.
      @versionClass(version5.class)
      String getOperation();

      @versionClass(version5.class)
      void setOperation(String operation);

      // key is required on every portgroup spec, whatever the operation.
      @versionClass(version5.class)
      String getKey();

      @versionClass(version5.class)
      void setKey(String key);

      // specification may be null, so a portgroup spec can consist of just an operation and a key.
      @versionClass(version5.class)
      @optional
      DistributedVirtualPortgroup.ConfigSpec getSpecification();

      @versionClass(version5.class)
      @optional
      void setSpecification(DistributedVirtualPortgroup.ConfigSpec specification);

      // This is deprecated at version7, and opaqueDataList replaces it at version8, the same
      // pattern as in PortData and DVSConfigSpec.
      @versionClass(version7.class)
      @Deprecated
      @optional
      KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList();

      @versionClass(version7.class)
      @Deprecated
      @optional
      void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList);

      @versionClass(version8.class)
      @optional
      OpaqueData.OpaqueDataList getOpaqueDataList();

      @versionClass(version8.class)
      @optional
      void setOpaqueDataList(OpaqueData.OpaqueDataList opaqueDataList);

   }
/**
    * Keys for the network resource pool.
    *
    * * faultTolerance Traffic type for fault tolerance
    * * hbr            Traffic type for host based replication
    * * iSCSI          Traffic type for iSCSI
    * * management     Traffic type for management
    * * nfs            Traffic type for nfs
    * * virtualMachine Traffic type for virtual machine traffic
    * * vmotion        Traffic type for migration
    * * vsan           Traffic type for virtual san
    * * vdp            Traffic type for vdp
    * * backupNfc      Traffic type for backupNFC
    * * nvmetcp        Traffic type for nvmetcp
    */
   @internal
   @versionClass(version6.class)
   @wsdlName("HostDistributedVirtualSwitchManagerNetworkResourcePoolKey")
   public enum NetworkResourcePoolKey {
      /**
       * This enum is tagged version6, the same version as the network resource properties in
       * DVSConfigSpec.
       */
      faultTolerance,
      hbr,
      iSCSI,
      management,
      nfs,
      virtualMachine,
      vmotion,
      vsan,
      vdp,
      backupNfc,
      nvmetcp,
   }

   /**
    * This data object type describes the uplink port reservation configuration.
    *
    * @see DVSConfigSpec
    *
    * @var uplinkPortKey <code>String</code> specifies the uplink port key.
    * @var configSpec List of network resource pool config specs.
    */
   @internal
   @versionClass(version6.class)
   @wsdlName("UplinkPortResourceSpec")
   @data
   @propertyOrder({"uplinkPortKey", "configSpec"})
   public interface UplinkPortResourceSpec extends DynamicData {

      // The uplink port key is required.
      @versionClass(version6.class)
      String getUplinkPortKey();

      @versionClass(version6.class)
      void setUplinkPortKey(String uplinkPortKey);

      // This array is not marked @optional, unlike most arrays in this interface, so a resource
      // spec must carry it.
      @versionClass(version6.class)
      @map
      NetworkResourcePool.ConfigSpec[] getConfigSpec();

      @versionClass(version6.class)
      @map
      void setConfigSpec(NetworkResourcePool.ConfigSpec[] configSpec);

   }
/**
    * <code>NsxUsedUplinkPort</code> contains the pnics on host used by NSX
    *
    * @see DVSConfigSpec
    *
    * @var portNames physical uplink ports used by NSX
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("NsxUsedUplinkPort")
   @data
   @propertyOrder({"portNames"})
   public interface NsxUsedUplinkPort extends DynamicData {

      // This is optional even inside the wrapper, so callers must check getNsxUsedUplinkPort() and
      // this array.
      @versionClass(v7_0.class)
      @map
      @optional
      String[] getPortNames();

      @versionClass(v7_0.class)
      @map
      @optional
      void setPortNames(String[] portNames);

   }
/**
    * <code>RealizedTransportZones</code> contains the transport zones already realized for a DVS
    *
    * @see DVSConfigSpec
    *
    * @var transportZones TransportZones successfully realized
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("RealizedTransportZones")
   @data
   @propertyOrder({"transportZones"})
   public interface RealizedTransportZones extends DynamicData {

      // This is optional inside an optional wrapper; treat null at either level as no realized
      // zones.
      @versionClass(v7_0.class)
      @map
      @optional
      String[] getTransportZones();

      @versionClass(v7_0.class)
      @map
      @optional
      void setTransportZones(String[] transportZones);

   }
/**
    * <code>DVSConvertSpec</code> contains the old opaque switch ID that needs to be changed and the new ID
    * to replace it with
    *
    * @see HostDistributedVirtualSwitchManager#convertOpaqueSwitchId convertOpaqueSwitchId
    *
    * @var oldUUID Specify the old opaque switch ID that needs to be replaced
    * @var newUUID Specify the new ID to replace the old ID
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DVSConvertSpec")
   @data
   @propertyOrder({"oldUUID", "newUUID"})
    public interface DVSConvertSpec extends DynamicData {

      // Both UUIDs are required on every element. convertOpaqueSwitchId marks its array optional,
      // so a null or empty array is allowed but a half-filled element is not.
      @versionClass(v7_0.class)
      String getOldUUID();

      @versionClass(v7_0.class)
      void setOldUUID(String oldUUID);

      // The new UUID is required on every element, just like the old one.
      @versionClass(v7_0.class)
      String getNewUUID();

      @versionClass(v7_0.class)
      void setNewUUID(String newUUID);

   }
/**
    * <code>NsxDvsConfigSpec</code> contains opaque id-specific and
    * opaque key-value-specific configuration of the NSX-controlled dvs.
    *
    * @see HostDistributedVirtualSwitchManager#applyNsxDvsConfig
    *
    * @var globalOpaqueDataList List of opaque data changes at DVS level.
    * @var hostOpaqueDataList List of opaque data changes at host proxy switch level.
    * @var globalKeyValueDataList List of opaque key-value data changes at DVS level.
    * @var hostKeyValueDataList List of opaque key-value data changes at host proxy switch level.
    */

   @internal
   @versionClass(v7_0.class)
   @wsdlName("NsxDvsConfigSpec")
   @data
   @propertyOrder({"globalOpaqueDataList", "hostOpaqueDataList", "globalKeyValueDataList", "hostKeyValueDataList"})
   public interface NsxDvsConfigSpec extends DynamicData {

      // The element type is OpaqueData.ConfigSpec, not the OpaqueData that retrieveNsxDvsConfig
      // returns. The spec lists describe changes, while the info lists describe current state.
      @list
      @optional
      @versionClass(v7_0.class)
      OpaqueData.ConfigSpec[] getGlobalOpaqueDataList();

      @list
      @optional
      @versionClass(v7_0.class)
      void setGlobalOpaqueDataList(OpaqueData.ConfigSpec[] globalOpaqueDataList);

      @list
      @optional
      @versionClass(v7_0.class)
      OpaqueData.ConfigSpec[] getHostOpaqueDataList();

      @list
      @optional
      @versionClass(v7_0.class)
      void setHostOpaqueDataList(OpaqueData.ConfigSpec[] hostOpaqueDataList);

      // KeyValueOp entries carry a change to a key, not the plain KeyValue pairs found in
      // NsxDvsConfigInfo. All four lists are optional, so a spec with every list null is valid by
      // type.
      @list
      @optional
      @versionClass(v7_0.class)
      KeyValueOp[] getGlobalKeyValueDataList();

      @list
      @optional
      @versionClass(v7_0.class)
      void setGlobalKeyValueDataList(KeyValueOp[] globalKeyValueDataList);

      @list
      @optional
      @versionClass(v7_0.class)
      KeyValueOp[] getHostKeyValueDataList();

      @list
      @optional
      @versionClass(v7_0.class)
      void setHostKeyValueDataList(KeyValueOp[] hostKeyValueDataList);

   }
/**
    * <code>NsxDvsConfigInfo</code> contains opaque id-specific and
    * opaque key-value-specific configuration of the NSX-controlled dvs.
    *
    * @see HostDistributedVirtualSwitchManager#retrieveNsxDvsConfig
    *
    * @var globalOpaqueDataList List of opaque data at DVS level.
    * @var hostOpaqueDataList List of opaque data at host proxy switch level.
    * @var globalKeyValueDataList List of opaque key-value data at DVS level.
    * @var hostKeyValueDataList List of opaque key-value data at host proxy switch level.
    */

   @internal
   @versionClass(v7_0.class)
   @wsdlName("NsxDvsConfigInfo")
   @data
   @propertyOrder({"globalOpaqueDataList", "hostOpaqueDataList", "globalKeyValueDataList", "hostKeyValueDataList"})
   public interface NsxDvsConfigInfo extends DynamicData {

      // The info type uses OpaqueData and KeyValue elements, while NsxDvsConfigSpec uses
      // OpaqueData.ConfigSpec and KeyValueOp under the same property names. A retrieved
      // NsxDvsConfigInfo therefore cannot be handed back to applyNsxDvsConfig as is; each entry
      // needs converting.
      @map
      @optional
      @versionClass(v7_0.class)
      OpaqueData[] getGlobalOpaqueDataList();

      @map
      @optional
      @versionClass(v7_0.class)
      void setGlobalOpaqueDataList(OpaqueData[] globalOpaqueDataList);

      @map
      @optional
      @versionClass(v7_0.class)
      OpaqueData[] getHostOpaqueDataList();

      @map
      @optional
      @versionClass(v7_0.class)
      void setHostOpaqueDataList(OpaqueData[] hostOpaqueDataList);

      @map
      @optional
      @versionClass(v7_0.class)
      KeyValue[] getGlobalKeyValueDataList();

      @map
      @optional
      @versionClass(v7_0.class)
      void setGlobalKeyValueDataList(KeyValue[] globalKeyValueDataList);

      @map
      @optional
      @versionClass(v7_0.class)
      KeyValue[] getHostKeyValueDataList();

      @map
      @optional
      @versionClass(v7_0.class)
      void setHostKeyValueDataList(KeyValue[] hostKeyValueDataList);

   }
/**
    * Defines the options for fetching port information.
    * * runtimeInfoOnly Fetch only the port runtime information.
    * * statsOnly Fetch only the port statistics information.
    * * stateBlobOnly Fetch only the port stateBlob.
    * * extraConfigOnly Fetch only the port extra config.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HostDistributedVirtualSwitchManagerFetchPortOption")
   public enum FetchPortOption {
      /**
       * fetchPortState takes its option as a single String, so one call carries at most one of
       * these values. The option parameter is tagged version7 while the method is version5, so a
       * version5 peer cannot pass any option. Null is allowed because the parameter is optional.
       */
      runtimeInfoOnly,
      statsOnly,
      stateBlobOnly,
      extraConfigOnly,
   }
}
