package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.RollbackFailure;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The DistributedVirtualPortgroup managed object type is used to group the distributed
 * virtual ports in the switch.
 */
@fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPortgroup")
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualPortgroup")
public interface DistributedVirtualPortgroup extends Network {

   /**
    * The key of this DistributedVirtualPortgroup instance, delivered asynchronously.
    */
   @readonly
   @name("key")
   @versionClass(version5.class)
   public void getKey(Future<String> result);

   /**
    * The key of this DistributedVirtualPortgroup instance.
    */
   @name("key")
   public String getKey();

   /**
    * The current portgroup configuration, delivered asynchronously.
    */
   @readonly
   @name("config")
   @versionClass(version5.class)
   public void getConfig(Future<ConfigInfo> result);

   /**
    * Get the distributed virtual portgroup configuration. This field indicates the current portgroup configuration.
    */
   @name("config")
   public ConfigInfo getConfig();

   /**
    * Port keys of the current portgroup, delivered asynchronously.
    */
   @readonly
   @name("portKeys")
   @versionClass(version5.class)
   @optional
   @map
   public void getPortKeys(@optional Future<String[]> result);

   /**
    * Port keys of the current portgroup.
    */
   @name("portKeys")
   public String[] getPortKeys();

   /**
    * Modify the configuration of the distributed virtual portgroup; the created
    * task reference is delivered asynchronously.
    *
    * @param spec - The reconfigured specification.
    * @param result - Receives the reference of the created task.
    */
   @versionClass(version5.class)
   @wsdlName("ReconfigureDVPortgroup_Task")
   @privilege("dynamic")
   @task
   @faults({"DvsFault", "ConcurrentAccess", "DuplicateName", "InvalidName"})
   public void reconfigure(
      @name("spec") @versionClass(version5.class) ConfigSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
   );

   /**
    * Modify the configuration of the distributed virtual portgroup.
    *
    * @param spec - The reconfigured specification.
    * @throws DvsFault
    * @throws InvalidName
    * @throws ConcurrentAccess
    * @throws DuplicateName
    */
   @wsdlName("ReconfigureDVPortgroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconfigure(
      ConfigSpec spec
   ) throws DvsFault, ConcurrentAccess, DuplicateName, InvalidName;

   /**
    * Rollback a dvportgroup to a prior state; the created task reference is
    * delivered asynchronously.
    *
    * @param entityBackup - The backup to roll back to.
    * @param result - Receives the reference of the created task.
    */
   @versionClass(version8.class)
   @wsdlName("DVPortgroupRollback_Task")
   @privilege("dynamic")
   @task
   @faults({"DvsFault", "RollbackFailure"})
   public void rollback(
      @name("entityBackup") @versionClass(version8.class) @optional EntityBackup.Config entityBackup,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
   );

   /**
    * Rollback a dvportgroup to a prior state.
    *
    * @param entityBackup - The backup to roll back to.
    * @throws DvsFault
    * @throws RollbackFailure Problem while rolling back the dvportgroup.
    */
   @wsdlName("DVPortgroupRollback_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference rollback(
      EntityBackup.Config entityBackup
   ) throws DvsFault, RollbackFailure;

   /**
    * The type fields in ConfigSpec, ConfigInfo and DistributedVirtualPortgroupInfo are plain
    * strings, not this enum. These constant names are the spellings those strings carry, so
    * renaming a constant breaks the match with values already stored or sent.
    */
   @versionClass(version5.class)
   @wsdlName("DistributedVirtualPortgroupPortgroupType")
   public enum PortgroupType {
      earlyBinding,
      lateBinding,
      ephemeral,
   };

   /**
    * Like the type fields, every backingType field is an optional string spelled with these
    * constant names. They exist only from v7_0, so clients talking to an older version get no
    * backingType at all. The NSX fields (transportZoneUuid, transportZoneName, logicalSwitchUuid,
    * segmentId) are documented for NSX portgroups.
    */
   @versionClass(v7_0.class)
   @wsdlName("DistributedVirtualPortgroupBackingType")
   public enum BackingType {
      /**
       * Portgroup backing is a DistributedVirtualSwitch
       */
      standard,
      /**
       * Portgroup backing is a external network (NSX-T).
       */
      nsx,
   };

   /**
    * Representing a portgroup policy
    */
   @versionClass(version5.class)
   @wsdlName("DVPortgroupPolicy")
   @data
   @propertyOrder({
      "blockOverrideAllowed",
      "shapingOverrideAllowed",
      "vendorConfigOverrideAllowed",
      "livePortMovingAllowed",
      "portConfigResetAtDisconnect",
      "networkResourcePoolOverrideAllowed",
      "trafficFilterOverrideAllowed",
   })
   public interface PortgroupPolicy extends DynamicData {

      /**
       * Allow or disallow block port override.
       */
      @versionClass(version5.class)
      public boolean isBlockOverrideAllowed();

      /**
       * Allow or disallow block port override.
       *
       * @param blockOverrideAllowed
       */
      @versionClass(version5.class)
      public void setBlockOverrideAllowed(boolean blockOverrideAllowed);

      /**
       * Allow or disallow shaping override.
       */
      @versionClass(version5.class)
      public boolean isShapingOverrideAllowed();

      /**
       * Allow or disallow shaping override.
       *
       * @param shapingOverrideAllowed
       */
      @versionClass(version5.class)
      public void setShapingOverrideAllowed(boolean shapingOverrideAllowed);

      /**
       * Allow or disallow vendor config override
       */
      @versionClass(version5.class)
      public boolean isVendorConfigOverrideAllowed();

      /**
       * Allow or disallow vendor config override
       *
       * @param vendorConfigOverrideAllowed
       */
      @versionClass(version5.class)
      public void setVendorConfigOverrideAllowed(boolean vendorConfigOverrideAllowed);

      /**
       * Allow or disallow live port moving.
       */
      @versionClass(version5.class)
      public boolean isLivePortMovingAllowed();

      /**
       * Allow or disallow live port moving.
       *
       * @param livePortMovingAllowed
       */
      @versionClass(version5.class)
      public void setLivePortMovingAllowed(boolean livePortMovingAllowed);

      /**
       * Whether the port configuration is reset at disconnect.
       */
      @versionClass(version5.class)
      public boolean isPortConfigResetAtDisconnect();

      /**
       * Whether the port configuration is reset at disconnect.
       *
       * @param portConfigResetAtDisconnect
       */
      @versionClass(version5.class)
      public void setPortConfigResetAtDisconnect(boolean portConfigResetAtDisconnect);

      /**
       * Use getNetworkResourcePoolOverrideAllowed instead.
       *
       * @deprecated
       * The API is deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isNetworkResourcePoolOverrideAllowed();

      /**
       * Allow or disallow network resource pool override.
       */
      @optional
      @versionClass(version7.class)
      public Boolean getNetworkResourcePoolOverrideAllowed();

      /**
       * Allow or disallow network resource pool override.
       *
       * @param networkResourcePoolOverrideAllowed
       */
      @optional
      @versionClass(version7.class)
      public void setNetworkResourcePoolOverrideAllowed(Boolean networkResourcePoolOverrideAllowed);

      /**
       * Use getTrafficFilterOverrideAllowed instead.
       *
       * @deprecated
       * The API is deprecated
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      public Boolean isTrafficFilterOverrideAllowed();

      /**
       * Allow or disallow setting traffic filter policy at both portgroup and ports.
       */
      @optional
      @versionClass(version9.class)
      public Boolean getTrafficFilterOverrideAllowed();

      /**
       * Allow or disallow setting traffic filter policy at both portgroup and ports.
       *
       * @param trafficFilterOverrideAllowed
       */
      @optional
      @versionClass(version9.class)
      public void setTrafficFilterOverrideAllowed(Boolean trafficFilterOverrideAllowed);
   };

   /**
    * On the wire this enum goes by its wsdlName, DistributedVirtualPortgroupMetaTagName, not by
    * the nested Java name. The constant names are the tag names themselves, so renaming one
    * changes the tag it denotes.
    */
   @versionClass(version5.class)
   @wsdlName("DistributedVirtualPortgroupMetaTagName")
   public enum MetaTagName {
      /**
       * The name of the DistributedVirtualSwitch.
       */
      dvsName,
      /**
       * The name of the DistributedVirtualPortgroup.
       */
      portgroupName,
      /**
       * The DistributedVirtualPort's index in the DistributedVirtualPortgroup.
       */
      portIndex,
   };

   /**
    * A specification containing all the changes to an existing DistributedVirtualPortgroup.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortgroupConfigSpec")
   @data
   @propertyOrder({
      "configVersion",
      "name",
      "numPorts",
      "portNameFormat",
      "defaultPortConfig",
      "description",
      "type",
      "backingType",
      "scope",
      "policy",
      "vendorSpecificConfig",
      "autoExpand",
      "vmVnicNetworkResourcePoolKey",
      "transportZoneUuid",
      "transportZoneName",
      "logicalSwitchUuid",
      "segmentId",
   })
   public interface ConfigSpec extends DynamicData {

      /**
       * Configuration version used for optimistic locking.
       */
      @optional
      @versionClass(version5.class)
      public String getConfigVersion() ;

      /**
       * Configuration version used for optimistic locking.
       *
       * @param configVersion
       */
      @optional
      @versionClass(version5.class)
      public void setConfigVersion(String configVersion) ;

      /**
       * Name to reassign to the DistributedVirtualPortgroup.
       */
      @optional
      @versionClass(version5.class)
      public String getName() ;

      /**
       * Name to reassign to the DistributedVirtualPortgroup.
       *
       * @param name
       */
      @optional
      @versionClass(version5.class)
      public void setName(String name) ;

      /**
       * New number of distributed virtual ports in the DistributedVirtualPortgroup.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumPorts() ;

      /**
       * New number of distributed virtual ports in the DistributedVirtualPortgroup.
       *
       * @param numPorts
       */
      @optional
      @versionClass(version5.class)
      public void setNumPorts(Integer numPorts) ;

      /**
       * Format for port name when creating default port names.
       */
      @optional
      @versionClass(version5.class)
      public String getPortNameFormat();

      /**
       * Format for port name when creating default port names.
       *
       * @param portNameFormat
       */
      @optional
      @versionClass(version5.class)
      public void setPortNameFormat(String portNameFormat);

      /**
       * Default port configuration used when creating ports on this portgroup.
       */
      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getDefaultPortConfig();

      /**
       * Default port configuration used when creating ports on this portgroup.
       *
       * @param defaultPortConfig
       */
      @optional
      @versionClass(version5.class)
      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig);

      /**
       * Description string for portgroup.
       */
      @optional
      @versionClass(version5.class)
      public String getDescription();

      /**
       * Description string for portgroup.
       *
       * @param description
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(String description);

      /**
       * Type of the portgroup - earlyBinding,lateBinding or ephemeral.
       */
      @optional
      @versionClass(version5.class)
      public String getType();

      /**
       * Type of the portgroup - earlyBinding,lateBinding or ephemeral.
       *
       * @param type
       */
      @optional
      @versionClass(version5.class)
      public void setType(String type);

      /**
       * Specifies the type of Backing for the Portgroup.
       */
      @optional
      @versionClass(v7_0.class)
      public String getBackingType();

      /**
       * Specifies the type of Backing for the Portgroup.
       *
       * @param backingType
       */
      @optional
      @versionClass(v7_0.class)
      public void setBackingType(String backingType);

      /**
       * The list of entities by which this portgroup is bounded.
       *
       * @deprecated
       * The API is deprecated
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public ManagedObjectReference[] getScope();

      /**
       * The list of entities by which this portgroup is bounded.
       *
       * @param scope
       * @deprecated
       * The API is deprecated
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setScope(ManagedObjectReference[] scope);

      /**
       * Portgroup policy settings.
       */
      @optional
      @versionClass(version5.class)
      public PortgroupPolicy getPolicy();

      /**
       * Portgroup policy settings.
       *
       * @param policy
       */
      @optional
      @versionClass(version5.class)
      public void setPolicy(PortgroupPolicy policy);

      /**
       * Vendor specific key-value settings.
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificConfig();

      /**
       * Vendor specific key-value settings.
       *
       * @param vendorSpecificConfig
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig);

      /**
       * Use getAutoExpand instead.
       *
       * @deprecated
       * The API is deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isAutoExpand();

      /**
       * Instructs the VC server to automatically increase the number of ports in
       * the portgroup by one, each time all the available ports are connected.
       */
      @optional
      @versionClass(version7.class)
      public Boolean getAutoExpand();

      /**
       * Instructs the VC server to automatically increase the number of ports in
       * the portgroup by one, each time all the available ports are connected.
       *
       * @param autoExpand
       */
      @optional
      @versionClass(version7.class)
      public void setAutoExpand(Boolean autoExpand);

      /**
       * The ID of the network resource pool for this distributed virtual portgroup.
       */
      @optional
      @versionClass(version10.class)
      public String getVmVnicNetworkResourcePoolKey();

      /**
       * The ID of the network resource pool for this distributed virtual portgroup.
       *
       * @param vmVnicNetworkResourcePoolKey
       */
      @optional
      @versionClass(version10.class)
      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey);

      /**
       * VMware NSX Transport Zone ID string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getTransportZoneUuid();

      /**
       * VMware NSX Transport Zone ID string for NsxPortgroup .
       *
       * @param transportZoneUuid
       */
      @optional
      @versionClass(v7_0.class)
      public void setTransportZoneUuid(String transportZoneUuid);

      /**
       * VMware NSX Transport Zone Display Name string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getTransportZoneName();

      /**
       * VMware NSX Transport Zone Display Name string for NsxPortgroup .
       *
       * @param transportZoneName
       */
      @optional
      @versionClass(v7_0.class)
      public void setTransportZoneName(String transportZoneName);

      /**
       * VMware NSX Logical Switch ID string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getLogicalSwitchUuid();

      /**
       * VMware NSX Logical Switch ID string for NsxPortgroup .
       *
       * @param logicalSwitchUuid
       */
      @optional
      @versionClass(v7_0.class)
      public void setLogicalSwitchUuid(String logicalSwitchUuid);

      /**
       * VMware NSX Segment ID string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getSegmentId();

      /**
       * VMware NSX Segment ID string for NsxPortgroup .
       *
       * @param segmentId
       */
      @optional
      @versionClass(v7_0.class)
      public void setSegmentId(String segmentId);
   }

   /**
    * Current configuration of a distributed virtual portgroup.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortgroupConfigInfo")
   @data
   @propertyOrder({
      "key",
      "name",
      "numPorts",
      "distributedVirtualSwitch",
      "defaultPortConfig",
      "description",
      "type",
      "backingType",
      "policy",
      "portNameFormat",
      "scope",
      "vendorSpecificConfig",
      "configVersion",
      "autoExpand",
      "vmVnicNetworkResourcePoolKey",
      "uplink",
      "transportZoneUuid",
      "transportZoneName",
      "logicalSwitchUuid",
      "segmentId",
   })
   public interface ConfigInfo extends DynamicData {

      // Unlike most fields, the key is not @optional. ConfigSpec has no key property at all, so
      // reconfigure can never change it. It stays fixed for the life of the portgroup and is the
      // value DistributedVirtualPortgroupSelection.portgroupKey lists.
      @versionClass(version5.class)
      public String getKey() ;

      // Setting the key only alters this data object. No method shown here takes a ConfigInfo, and
      // reconfigure's ConfigSpec carries no key, so this setter cannot move or rename a portgroup.
      @versionClass(version5.class)
      public void setKey(String key) ;

      // In ConfigInfo the name is always present; in ConfigSpec it is optional and reassigns the
      // name. A new name goes through reconfigure, which declares DuplicateName and InvalidName
      // among its faults.
      @versionClass(version5.class)
      public String getName() ;

      // This changes the name on this data object only. The portgroup itself is renamed through
      // ConfigSpec.setName and reconfigure.
      @versionClass(version5.class)
      public void setName(String name) ;

      // This is always present, which is why it is a primitive int rather than the optional
      // Integer used in ConfigSpec. When autoExpand is true, the server may add one port each time
      // all available ports are connected. A count read earlier can therefore be lower than the
      // current one, so read it fresh before basing a new numPorts on it.
      @versionClass(version5.class)
      public int getNumPorts() ;

      // The parameter is a primitive int, while ConfigSpec.getNumPorts() returns a nullable
      // Integer. Passing that value straight in unboxes it, so a spec that leaves the count out
      // throws NullPointerException here. Check for null before copying a count from a spec.
      @versionClass(version5.class)
      public void setNumPorts(int numPorts) ;

      /**
       * The distributed virtual switch of this portgroup.
       */
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference getDistributedVirtualSwitch() ;

      /**
       * The distributed virtual switch of this portgroup.
       */
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      @versionClass(version5.class)
      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) ;

      /**
       * Default port configuration used when creating ports on this portgroup.
       */
      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getDefaultPortConfig();

      /**
       * Default port configuration used when creating ports on this portgroup.
       */
      @optional
      @versionClass(version5.class)
      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig);

      // The description is @optional, so this returns null when none is set. Code that formats or
      // compares it must handle null.
      @optional
      @versionClass(version5.class)
      public String getDescription();

      // Because the field is @optional, null here means the description is absent rather than an
      // empty string.
      @optional
      @versionClass(version5.class)
      public void setDescription(String description);

      /**
       * Flag to indicate how hosts and virtual machines attach to the virtual ports
       * of the DistributedVirtualPortgroup.
       */
      @versionClass(version5.class)
      public String getType();

      /**
       * Flag to indicate how hosts and virtual machines attach to the virtual ports
       * of the DistributedVirtualPortgroup.
       */
      @versionClass(version5.class)
      public void setType(String type);

      /**
       * Specifies the type of Backing for the Portgroup.
       */
      @optional
      @versionClass(v7_0.class)
      public String getBackingType();

      /**
       * Specifies the type of Backing for the Portgroup.
       *
       * @param backingType
       */
      @optional
      @versionClass(v7_0.class)
      public void setBackingType(String backingType);

      /**
       * Portgroup policy settings.
       */
      @versionClass(version5.class)
      public PortgroupPolicy getPolicy();

      /**
       * Portgroup policy settings.
       */
      @versionClass(version5.class)
      public void setPolicy(PortgroupPolicy policy);

      /**
       * Default Format for port name when creating new dvports.
       */
      @optional
      @versionClass(version5.class)
      public String getPortNameFormat();

      /**
       * Default Format for port name when creating new dvports.
       *
       * @param portNameFormat
       */
      @optional
      @versionClass(version5.class)
      public void setPortNameFormat(String portNameFormat);

      /**
       * The list of entities by which this distributed virtual portgroup is bounded.
       *
       * @deprecated
       * The API is deprecated
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public ManagedObjectReference[] getScope();

      /**
       * The list of entities by which this distributed virtual portgroup is bounded.
       *
       * @deprecated
       * The API is deprecated
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setScope(ManagedObjectReference[] scope);

      /**
       * Vendor specific key-value settings.
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificConfig();

      /**
       * Vendor specific key-value settings.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig);

      // Copy this value into ConfigSpec.configVersion when building a reconfigure spec, because
      // the spec's version is used for optimistic locking. A version read long before the call may
      // no longer match the portgroup's current configuration. reconfigure declares
      // ConcurrentAccess among its faults, so callers should be ready to re-read the config and
      // retry.
      @optional
      @versionClass(version5.class)
      public String getConfigVersion() ;

      // This only changes the local data object. The version the server compares against comes
      // from the ConfigSpec sent to reconfigure, not from a ConfigInfo.
      @optional
      @versionClass(version5.class)
      public void setConfigVersion(String configVersion) ;

      /**
       * Use getAutoExpand instead.
       *
       * @deprecated
       * The API is deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isAutoExpand();

      /**
       * Whether the number of ports grows automatically.
       */
      @optional
      @versionClass(version7.class)
      public Boolean getAutoExpand();

      /**
       * Whether the number of ports grows automatically.
       *
       * @param autoExpand
       */
      @optional
      @versionClass(version7.class)
      public void setAutoExpand(Boolean autoExpand);

      /**
       * The ID of the network resource pool for this distributed virtual portgroup.
       */
      @optional
      @versionClass(version10.class)
      public String getVmVnicNetworkResourcePoolKey();

      /**
       * The ID of the network resource pool for this distributed virtual portgroup.
       *
       * @param vmVnicNetworkResourcePoolKey
       */
      @optional
      @versionClass(version10.class)
      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey);

      /**
       * Use getUplink instead.
       *
       * @deprecated
       * The API is deprecated
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isUplink();

      /**
       * Whether this is the uplink portgroup.
       */
      @optional
      @versionClass(version11.class)
      public Boolean getUplink();

      /**
       * Whether this is the uplink portgroup.
       *
       * @param uplink
       */
      @optional
      @versionClass(version11.class)
      public void setUplink(Boolean uplink);

      /**
       * VMware NSX Transport Zone ID string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getTransportZoneUuid();

      /**
       * VMware NSX Transport Zone ID string for NsxPortgroup .
       *
       * @param transportZoneUuid
       */
      @optional
      @versionClass(v7_0.class)
      public void setTransportZoneUuid(String transportZoneUuid);

      /**
       * VMware NSX Transport Zone Display Name string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getTransportZoneName();

      /**
       * VMware NSX Transport Zone Display Name string for NsxPortgroup .
       *
       * @param transportZoneName
       */
      @optional
      @versionClass(v7_0.class)
      public void setTransportZoneName(String transportZoneName);

      /**
       * VMware NSX Logical Switch ID string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getLogicalSwitchUuid();

      /**
       * VMware NSX Logical Switch ID string for NsxPortgroup .
       *
       * @param logicalSwitchUuid
       */
      @optional
      @versionClass(v7_0.class)
      public void setLogicalSwitchUuid(String logicalSwitchUuid);

      /**
       * VMware NSX Segment ID string for NsxPortgroup .
       */
      @optional
      @versionClass(v7_0.class)
      public String getSegmentId();

      /**
       * VMware NSX Segment ID string for NsxPortgroup .
       *
       * @param segmentId
       */
      @optional
      @versionClass(v7_0.class)
      public void setSegmentId(String segmentId);
   }

   /**
    * Problem encountered when realizing one of the dvportgroup's corresponding
    * logical switches.
    */
   @versionClass(v7_0.class)
   @wsdlName("DistributedVirtualPortgroupProblem")
   @data
   @propertyOrder({
      "logicalSwitchUuid",
      "fault",
   })
   public interface Problem extends DynamicData {

      /**
       * The logical switch that is at issue.
       */
      @versionClass(v7_0.class)
      public String getLogicalSwitchUuid() ;

      /**
       * The logical switch that is at issue.
       *
       * @param logicalSwitchUuid
       */
      @versionClass(v7_0.class)
      public void setLogicalSwitchUuid(String logicalSwitchUuid) ;

      /**
       * The problem encountered.
       */
      @versionClass(v7_0.class)
      public Exception getFault() ;

      /**
       * The problem encountered.
       */
      @versionClass(v7_0.class)
      public void setFault(Exception fault) ;
   }

   /**
    * The result of an operation on a dvportgroup of an NSX portgroup
    */
   @versionClass(v7_0.class)
   @wsdlName("DistributedVirtualPortgroupNsxPortgroupOperationResult")
   @data
   @propertyOrder({
      "portgroups",
      "problems",
   })
   public interface NsxPortgroupOperationResult extends DynamicData {

      /**
       * The portgroups targeted by the operation.
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(v7_0.class)
      public ManagedObjectReference[] getPortgroups();

      /**
       * The portgroups targeted by the operation.
       *
       * @param portgroups
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(v7_0.class)
      public void setPortgroups(ManagedObjectReference[] portgroups);

      /**
       * List of problems.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public Problem[] getProblems();

      /**
       * List of problems.
       *
       * @param problems
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public void setProblems(Problem[] problems);
   }
}
