/*
 * Describes, as annotated interfaces made only of getter and setter pairs with no logic, the data
 * shape of a distributed virtual port and the nested records it is built from. A port holds its
 * identity strings, a ConfigInfo and an optional State. ConfigInfo, ConfigSpec and
 * HostLocalPortInfo each hold a Setting. A Setting holds two TrafficShapingPolicy objects, a
 * VendorSpecificConfig and a FilterPolicy, whose FilterConfig array can hold the traffic-filter
 * and spec subtypes declared further down. State pairs a RuntimeInfo with PortStatistics and
 * opaque vendor blobs. Every accessor carries a versionClass tag, and optional properties also
 * carry an @optional marker, so boxed, object and array results may be null.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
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
 * Top-level port record; propertyOrder fixes the sequence of its fourteen properties, from key
 * through segmentPortId, and each listed property has one setter and at least one getter carrying
 * matching annotations.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualPort")
@data
@propertyOrder(value = { "key", "config", "dvsUuid", "portgroupKey",
   "proxyHost", "connectee", "conflict", "conflictPortKey", "state",
   "connectionCookie", "lastStatusChange", "hostLocalPort", "externalId", "segmentPortId" })
public interface DistributedVirtualPort extends DynamicData {
   // key, config and dvsUuid lack the @optional marker that portgroupKey, proxyHost and connectee
   // carry; their object return types still allow null at the Java level, so the marker is the
   // only sign that they are expected to be present.
   @versionClass(version5.class)
   public String getKey();

   @versionClass(version5.class)
   public void setKey(String key);

   @versionClass(version5.class)
   public DistributedVirtualPort.ConfigInfo getConfig();

   @versionClass(version5.class)
   public void setConfig(DistributedVirtualPort.ConfigInfo config);

   @versionClass(version5.class)
   public String getDvsUuid();

   @versionClass(version5.class)
   public void setDvsUuid(String dvsUuid);

   @optional
   @versionClass(version5.class)
   public String getPortgroupKey();

   @optional
   @versionClass(version5.class)
   public void setPortgroupKey(String portgroupKey);

   // The Java type is a plain ManagedObjectReference and only the managedObjectType annotation
   // names HostSystem as its target, so the compiler accepts a reference to any other kind of
   // object in setProxyHost.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getProxyHost();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public void setProxyHost(ManagedObjectReference proxyHost);

   @optional
   @versionClass(version5.class)
   public PortConnectee getConnectee();

   @optional
   @versionClass(version5.class)
   public void setConnectee(PortConnectee connectee);

   // conflict is a primitive boolean and cannot be null; conflictPortKey is a separate optional
   // String, and nothing in this interface keeps the two in step.
   @versionClass(version5.class)
   public boolean isConflict();

   @versionClass(version5.class)
   public void setConflict(boolean conflict);

   @optional
   @versionClass(version5.class)
   public String getConflictPortKey();

   @optional
   @versionClass(version5.class)
   public void setConflictPortKey(String conflictPortKey);

   @optional
   @versionClass(version5.class)
   public DistributedVirtualPort.State getState();

   @optional
   @versionClass(version5.class)
   public void setState(DistributedVirtualPort.State state);

   // connectionCookie is a boxed Integer marked optional, so unboxing it, as in int c =
   // port.getConnectionCookie(), throws NullPointerException whenever the value is absent.
   @optional
   @versionClass(version5.class)
   public Integer getConnectionCookie();

   @optional
   @versionClass(version5.class)
   public void setConnectionCookie(Integer connectionCookie);

   // lastStatusChange is a Calendar with no @optional marker, unlike the state and
   // connectionCookie properties beside it.
   @versionClass(version5.class)
   public Calendar getLastStatusChange();

   @versionClass(version5.class)
   public void setLastStatusChange(Calendar lastStatusChange);

   // isHostLocalPort and getHostLocalPort both read the same hostLocalPort property and both
   // return a nullable Boolean; only the is-form is marked @Deprecated. A test such as if
   // (port.getHostLocalPort()) throws NullPointerException when the value is absent, while
   // Boolean.TRUE.equals(port.getHostLocalPort()) yields false in that case.
   @Deprecated
   @optional
   @versionClass(version8.class)
   public Boolean isHostLocalPort();

   @optional
   @versionClass(version8.class)
   public Boolean getHostLocalPort();

   @optional
   @versionClass(version8.class)
   public void setHostLocalPort(Boolean hostLocalPort);

   // externalId and segmentPortId are tagged with v7_0, a different version class from the
   // versionN tags on the other properties; both are optional Strings.
   @optional
   @versionClass(v7_0.class)
   public String getExternalId();

   @optional
   @versionClass(v7_0.class)
   public void setExternalId(String externalId);

   @optional
   @versionClass(v7_0.class)
   public String getSegmentPortId();

   @optional
   @versionClass(v7_0.class)
   public void setSegmentPortId(String segmentPortId);

   // ConfigInfo carries a port's configuration as five properties; configVersion is the only one
   // without @optional, so name, scope, description and setting may each be null.
   @versionClass(version5.class)
   @wsdlName("DVPortConfigInfo")
   @data
   @propertyOrder(value = { "name", "scope", "description", "setting", "configVersion" })
   public static interface ConfigInfo extends DynamicData {
      @optional
      @versionClass(version5.class)
      public String getName();

      @optional
      @versionClass(version5.class)
      public void setName(String name);

      // scope is deprecated and is an optional, @map-marked array of ManagedEntity references, so
      // a caller can get null here instead of an empty array.
      @Deprecated
      @map
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getScope();

      @Deprecated
      @map
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version5.class)
      public void setScope(ManagedObjectReference[] scope);

      @optional
      @versionClass(version5.class)
      public String getDescription();

      @optional
      @versionClass(version5.class)
      public void setDescription(String description);

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getSetting();

      @optional
      @versionClass(version5.class)
      public void setSetting(DistributedVirtualPort.Setting setting);

      // configVersion is required here but optional in ConfigSpec; it is an opaque String, and
      // this interface neither parses nor compares it.
      @versionClass(version5.class)
      public String getConfigVersion();

      @versionClass(version5.class)
      public void setConfigVersion(String configVersion);
   };

   // ConfigSpec repeats ConfigInfo's five properties and puts operation and key ahead of them in
   // propertyOrder; operation is the one required property and is a plain String, so this type
   // places no limit on its values, and key is optional here although it is required on the port
   // itself.
   @versionClass(version5.class)
   @wsdlName("DVPortConfigSpec")
   @data
   @propertyOrder(value = { "operation", "key", "name", "scope", "description",
      "setting", "configVersion" })
   public static interface ConfigSpec extends DynamicData {
      @versionClass(version5.class)
      public String getOperation();

      @versionClass(version5.class)
      public void setOperation(String operation);

      @optional
      @versionClass(version5.class)
      public String getKey();

      @optional
      @versionClass(version5.class)
      public void setKey(String key);

      @optional
      @versionClass(version5.class)
      public String getName();

      @optional
      @versionClass(version5.class)
      public void setName(String name);

      @Deprecated
      @map
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getScope();

      @Deprecated
      @map
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version5.class)
      public void setScope(ManagedObjectReference[] scope);

      @optional
      @versionClass(version5.class)
      public String getDescription();

      @optional
      @versionClass(version5.class)
      public void setDescription(String description);

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getSetting();

      @optional
      @versionClass(version5.class)
      public void setSetting(DistributedVirtualPort.Setting setting);

      @optional
      @versionClass(version5.class)
      public String getConfigVersion();

      @optional
      @versionClass(version5.class)
      public void setConfigVersion(String configVersion);
   };

   // TrafficShapingPolicy extends InheritablePolicy and wraps each of its four values in a
   // BoolPolicy or LongPolicy instead of a bare primitive; all four are optional. Setting holds
   // two separate instances of it, inShapingPolicy and outShapingPolicy.
   @versionClass(version5.class)
   @wsdlName("DVSTrafficShapingPolicy")
   @data
   @propertyOrder(value = { "enabled", "averageBandwidth", "peakBandwidth",
      "burstSize" })
   public static interface TrafficShapingPolicy extends InheritablePolicy {
      @optional
      @versionClass(version5.class)
      public BoolPolicy getEnabled();

      @optional
      @versionClass(version5.class)
      public void setEnabled(BoolPolicy enabled);

      @optional
      @versionClass(version5.class)
      public LongPolicy getAverageBandwidth();

      @optional
      @versionClass(version5.class)
      public void setAverageBandwidth(LongPolicy averageBandwidth);

      @optional
      @versionClass(version5.class)
      public LongPolicy getPeakBandwidth();

      @optional
      @versionClass(version5.class)
      public void setPeakBandwidth(LongPolicy peakBandwidth);

      @optional
      @versionClass(version5.class)
      public LongPolicy getBurstSize();

      @optional
      @versionClass(version5.class)
      public void setBurstSize(LongPolicy burstSize);
   };

   // HostLocalPortInfo has four properties, none marked optional, and reuses the same Setting type
   // that ConfigInfo and ConfigSpec hold, so a change to Setting reaches all three.
   @versionClass(version8.class)
   @wsdlName("DVSHostLocalPortInfo")
   @data
   @propertyOrder(value = { "switchUuid", "portKey", "setting", "vnic" })
   public static interface HostLocalPortInfo extends DynamicData {
      @versionClass(version8.class)
      public String getSwitchUuid();

      @versionClass(version8.class)
      public void setSwitchUuid(String switchUuid);

      @versionClass(version8.class)
      public String getPortKey();

      @versionClass(version8.class)
      public void setPortKey(String portKey);

      @versionClass(version8.class)
      public DistributedVirtualPort.Setting getSetting();

      @versionClass(version8.class)
      public void setSetting(DistributedVirtualPort.Setting setting);

      @versionClass(version8.class)
      public String getVnic();

      @versionClass(version8.class)
      public void setVnic(String vnic);
   };

   // VendorSpecificConfig holds only an optional array of KeyedOpaqueBlob entries, and no type
   // here reads their contents; like the shaping and filter policies, it extends
   // InheritablePolicy.
   @versionClass(version5.class)
   @wsdlName("DVSVendorSpecificConfig")
   @data
   @propertyOrder(value = { "keyValue" })
   public static interface VendorSpecificConfig extends InheritablePolicy {
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getKeyValue();

      @map
      @optional
      @versionClass(version5.class)
      public void setKeyValue(KeyedOpaqueBlob[] keyValue);
   };

   // FilterParameter keeps its values as one optional String array marked @map instead of as named
   // fields.
   @versionClass(version9.class)
   @wsdlName("DvsFilterParameter")
   @data
   @propertyOrder(value = { "parameters" })
   public static interface FilterParameter extends DynamicData {
      @map
      @optional
      @versionClass(version9.class)
      public String[] getParameters();

      @map
      @optional
      @versionClass(version9.class)
      public void setParameters(String[] parameters);
   };

   // FilterOnFailure lists failOpen and failClosed, but FilterConfig.onFailure is typed String, so
   // a constant is reached only by name: FilterOnFailure.valueOf("failOpen") gives failOpen, any
   // other text throws IllegalArgumentException, and null throws NullPointerException.
   @versionClass(version9.class)
   @wsdlName("DvsFilterOnFailure")
   public static enum FilterOnFailure {
      failOpen,
      failClosed;
   };

   // FilterConfig is the base filter entry, and all five of its properties are optional;
   // TrafficFilterConfig and FilterConfigSpec extend it, and FilterPolicy stores entries through
   // this base type.
   @versionClass(version9.class)
   @wsdlName("DvsFilterConfig")
   @data
   @propertyOrder(value = { "key", "agentName", "slotNumber", "parameters",
      "onFailure" })
   public static interface FilterConfig extends InheritablePolicy {
      @optional
      @versionClass(version9.class)
      public String getKey();

      @optional
      @versionClass(version9.class)
      public void setKey(String key);

      @optional
      @versionClass(version9.class)
      public String getAgentName();

      @optional
      @versionClass(version9.class)
      public void setAgentName(String agentName);

      // slotNumber is typed String, not a number, so any ordering by slot needs the caller to
      // parse it.
      @optional
      @versionClass(version9.class)
      public String getSlotNumber();

      @optional
      @versionClass(version9.class)
      public void setSlotNumber(String slotNumber);

      @optional
      @versionClass(version9.class)
      public DistributedVirtualPort.FilterParameter getParameters();

      @optional
      @versionClass(version9.class)
      public void setParameters(DistributedVirtualPort.FilterParameter parameters);

      @optional
      @versionClass(version9.class)
      public String getOnFailure();

      @optional
      @versionClass(version9.class)
      public void setOnFailure(String onFailure);
   };

   // TrafficFilterConfig adds only trafficRuleset, so its propertyOrder names just that one
   // property; the five inherited ones stay declared on FilterConfig.
   @versionClass(version9.class)
   @wsdlName("DvsTrafficFilterConfig")
   @data
   @propertyOrder(value = { "trafficRuleset" })
   public static interface TrafficFilterConfig extends DistributedVirtualPort.FilterConfig {
      @optional
      @versionClass(version9.class)
      public TrafficRuleset getTrafficRuleset();

      @optional
      @versionClass(version9.class)
      public void setTrafficRuleset(TrafficRuleset trafficRuleset);
   };

   // FilterConfigSpec adds a required operation String to the FilterConfig properties and has no
   // trafficRuleset.
   @versionClass(version9.class)
   @wsdlName("DvsFilterConfigSpec")
   @data
   @propertyOrder(value = { "operation" })
   public static interface FilterConfigSpec extends DistributedVirtualPort.FilterConfig {
      @versionClass(version9.class)
      public String getOperation();

      @versionClass(version9.class)
      public void setOperation(String operation);
   };

   // TrafficFilterConfigSpec extends TrafficFilterConfig, not FilterConfigSpec, so it declares
   // operation itself; an instance of it is not a FilterConfigSpec, and an instanceof
   // FilterConfigSpec check returns false for it.
   @versionClass(version9.class)
   @wsdlName("DvsTrafficFilterConfigSpec")
   @data
   @propertyOrder(value = { "operation" })
   public static interface TrafficFilterConfigSpec extends DistributedVirtualPort.TrafficFilterConfig {
      @versionClass(version9.class)
      public String getOperation();

      @versionClass(version9.class)
      public void setOperation(String operation);
   };

   // The array's element type is the base FilterConfig, so it can hold any of the four filter
   // interfaces in this file; code that needs trafficRuleset or operation has to check the
   // element's runtime type first.
   @versionClass(version9.class)
   @wsdlName("DvsFilterPolicy")
   @data
   @propertyOrder(value = { "filterConfig" })
   public static interface FilterPolicy extends InheritablePolicy {
      @map
      @optional
      @versionClass(version9.class)
      public DistributedVirtualPort.FilterConfig[] getFilterConfig();

      @map
      @optional
      @versionClass(version9.class)
      public void setFilterConfig(DistributedVirtualPort.FilterConfig[] filterConfig);
   };

   // Setting groups seven optional policy-wrapped properties, with version tags that differ
   // between properties: vmDirectPathGen2Allowed is version6, networkResourcePoolKey version7,
   // filterPolicy version9, and the rest version5.
   @versionClass(version5.class)
   @wsdlName("DVPortSetting")
   @data
   @propertyOrder(value = { "blocked", "vmDirectPathGen2Allowed",
      "inShapingPolicy", "outShapingPolicy", "vendorSpecificConfig",
      "networkResourcePoolKey", "filterPolicy" })
   public static interface Setting extends DynamicData {
      // blocked here is an inheritable BoolPolicy, whereas RuntimeInfo.isBlocked returns a
      // primitive boolean; they are separate properties, and nothing in these interfaces copies
      // one to the other.
      @optional
      @versionClass(version5.class)
      public BoolPolicy getBlocked();

      @optional
      @versionClass(version5.class)
      public void setBlocked(BoolPolicy blocked);

      @optional
      @versionClass(version6.class)
      public BoolPolicy getVmDirectPathGen2Allowed();

      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2Allowed(BoolPolicy vmDirectPathGen2Allowed);

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.TrafficShapingPolicy getInShapingPolicy();

      @optional
      @versionClass(version5.class)
      public void setInShapingPolicy(DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy);

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.TrafficShapingPolicy getOutShapingPolicy();

      @optional
      @versionClass(version5.class)
      public void setOutShapingPolicy(DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy);

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.VendorSpecificConfig getVendorSpecificConfig();

      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig(DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig);

      // networkResourcePoolKey is deprecated and is wrapped in a StringPolicy, unlike the Boolean
      // and Long wrappers used by the other settings.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public StringPolicy getNetworkResourcePoolKey();

      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setNetworkResourcePoolKey(StringPolicy networkResourcePoolKey);

      @optional
      @versionClass(version9.class)
      public DistributedVirtualPort.FilterPolicy getFilterPolicy();

      @optional
      @versionClass(version9.class)
      public void setFilterPolicy(DistributedVirtualPort.FilterPolicy filterPolicy);
   };

   // RuntimeInfo is declared with wsdlName DVPortStatus, so its Java name and wire name differ;
   // State reaches it through runtimeInfo.
   @versionClass(version5.class)
   @wsdlName("DVPortStatus")
   @data
   @propertyOrder(value = { "linkUp", "blocked", "vlanIds", "trunkingMode",
      "mtu", "linkPeer", "macAddress", "statusDetail",
      "vmDirectPathGen2Active", "vmDirectPathGen2InactiveReasonNetwork",
      "vmDirectPathGen2InactiveReasonOther",
      "vmDirectPathGen2InactiveReasonExtended" })
   public static interface RuntimeInfo extends DynamicData {
      // linkUp and blocked are primitive booleans and so always hold a value, while every other
      // RuntimeInfo property is optional and boxed or an object.
      @versionClass(version5.class)
      public boolean isLinkUp();

      @versionClass(version5.class)
      public void setLinkUp(boolean linkUp);

      @versionClass(version5.class)
      public boolean isBlocked();

      @versionClass(version5.class)
      public void setBlocked(boolean blocked);

      // vlanIds is the only array in this file marked @list instead of @map; it is optional, so it
      // may be null.
      @list
      @optional
      @versionClass(version5.class)
      public NumericRange[] getVlanIds();

      @list
      @optional
      @versionClass(version5.class)
      public void setVlanIds(NumericRange[] vlanIds);

      // As with hostLocalPort, isTrunkingMode and getTrunkingMode read one nullable Boolean
      // property, and only the is-form is deprecated.
      @Deprecated
      @optional
      @versionClass(version5.class)
      public Boolean isTrunkingMode();

      @optional
      @versionClass(version5.class)
      public Boolean getTrunkingMode();

      @optional
      @versionClass(version5.class)
      public void setTrunkingMode(Boolean trunkingMode);

      @optional
      @versionClass(version5.class)
      public Integer getMtu();

      @optional
      @versionClass(version5.class)
      public void setMtu(Integer mtu);

      @optional
      @versionClass(version5.class)
      public String getLinkPeer();

      @optional
      @versionClass(version5.class)
      public void setLinkPeer(String linkPeer);

      @optional
      @versionClass(version5.class)
      public String getMacAddress();

      @optional
      @versionClass(version5.class)
      public void setMacAddress(String macAddress);

      @optional
      @versionClass(version6.class)
      public String getStatusDetail();

      @optional
      @versionClass(version6.class)
      public void setStatusDetail(String statusDetail);

      // vmDirectPathGen2Active follows the same deprecated is-form and non-deprecated get-form
      // pattern, and both return a nullable Boolean.
      @Deprecated
      @optional
      @versionClass(version6.class)
      public Boolean isVmDirectPathGen2Active();

      @optional
      @versionClass(version6.class)
      public Boolean getVmDirectPathGen2Active();

      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2Active(Boolean vmDirectPathGen2Active);

      // The two reason arrays are typed String[], while the nested enums
      // VmDirectPathGen2InactiveReasonNetwork and VmDirectPathGen2InactiveReasonOther list named
      // values; an entry maps to a constant only through a name lookup such as valueOf. The
      // Extended reason below is a single String with no matching enum.
      @map
      @optional
      @versionClass(version6.class)
      public String[] getVmDirectPathGen2InactiveReasonNetwork();

      @map
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2InactiveReasonNetwork(String[] vmDirectPathGen2InactiveReasonNetwork);

      @map
      @optional
      @versionClass(version6.class)
      public String[] getVmDirectPathGen2InactiveReasonOther();

      @map
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2InactiveReasonOther(String[] vmDirectPathGen2InactiveReasonOther);

      @optional
      @versionClass(version6.class)
      public String getVmDirectPathGen2InactiveReasonExtended();

      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2InactiveReasonExtended(String vmDirectPathGen2InactiveReasonExtended);

      // Names four network-side reason values; the accessors above hold them as plain Strings, so
      // this enum is not enforced by their types.
      @versionClass(version6.class)
      @wsdlName("DVPortStatusVmDirectPathGen2InactiveReasonNetwork")
      public static enum VmDirectPathGen2InactiveReasonNetwork {
         portNptIncompatibleDvs,
         portNptNoCompatibleNics,
         portNptNoVirtualFunctionsAvailable,
         portNptDisabledForPort;
      };

      // Names two non-network reason values, read in the same name-based way as the network enum
      // above.
      @versionClass(version6.class)
      @wsdlName("DVPortStatusVmDirectPathGen2InactiveReasonOther")
      public static enum VmDirectPathGen2InactiveReasonOther {
         portNptIncompatibleHost,
         portNptIncompatibleConnectee;
      };
   };

   // State's stats property is required, while runtimeInfo and vendorSpecificState are optional;
   // because the port's own state property is optional, port.getState().getStats() throws
   // NullPointerException when the state is absent.
   @versionClass(version5.class)
   @wsdlName("DVPortState")
   @data
   @propertyOrder(value = { "runtimeInfo", "stats", "vendorSpecificState" })
   public static interface State extends DynamicData {
      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

      @optional
      @versionClass(version5.class)
      public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);

      // stats has no @optional marker, so it is the one State property expected to be present
      // whenever a State exists.
      @versionClass(version5.class)
      public PortStatistics getStats();

      @versionClass(version5.class)
      public void setStats(PortStatistics stats);

      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificState();

      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificState(KeyedOpaqueBlob[] vendorSpecificState);
   };
}
