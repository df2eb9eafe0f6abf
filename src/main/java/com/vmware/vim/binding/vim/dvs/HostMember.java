package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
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

/**
 * An interface representing a particular host member of the DistributedVirtualSwitch.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchHostMember")
@data
@propertyOrder({ "runtimeState", "config", "productInfo", "uplinkPortKey", "status", "statusDetail" })
public interface HostMember extends DynamicData {
    /**
     * Runtime-State of this host member.
     */
    @optional
    @versionClass(version7.class)
    public HostMember.RuntimeState getRuntimeState();

    /**
     * Setter for property: {@link #getRuntimeState}
     * 
     * @param runtimeState
     *           Runtime-State of this host member.
     * @see #getRuntimeState
     */
    @optional
    @versionClass(version7.class)
    public void setRuntimeState(HostMember.RuntimeState runtimeState);

    /**
     * The applied config for this host member.
     */
    @versionClass(version5.class)
    public HostMember.ConfigInfo getConfig();

    /**
     * Setter for property: {@link #getConfig}
     * 
     * @param config
     *           The applied config for this host member.
     * @see #getConfig
     */
    @versionClass(version5.class)
    public void setConfig(HostMember.ConfigInfo config);

    /**
     * Information about the product running on this host.
     */
    @optional
    @versionClass(version5.class)
    public ProductSpec getProductInfo();

    /**
     * Setter for property: {@link #getProductInfo}
     * 
     * @param productInfo
     *           Information about the product running on this host.
     * @see #getProductInfo
     */
    @optional
    @versionClass(version5.class)
    public void setProductInfo(ProductSpec productInfo);

    /**
     * Information about the uplink ports this host is participating on.
     */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getUplinkPortKey();

    /**
     * Setter for property: {@link #getUplinkPortKey}
     * 
     * @param uplinkPortKey
     *           Information about the uplink ports this host is participating on.
     * @see #getUplinkPortKey
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setUplinkPortKey(String[] uplinkPortKey);

    /**
     * Status of the host component.
     * <p>
     * One of the {@link HostComponentState} values.
     * 
     * @see #setStatus
     */
    @Deprecated
    @versionClass(version5.class)
    public String getStatus();

    /**
     * Setter for property: {@link #getStatus}
     * 
     * @param status
     *           Status of the host component, one of the {@link HostComponentState} values.
     * @see #getStatus
     */
    @Deprecated
    @versionClass(version5.class)
    public void setStatus(String status);

    /**
     * Any detail about the status of the host component, if any.
     * 
     * @see #setStatusDetail
     */
    @Deprecated
    @optional
    @versionClass(version6.class)
    public String getStatusDetail();

    /**
     * Setter for property: {@link #getStatusDetail}
     * 
     * @param statusDetail
     *           Any detail about the status of the host component, if any.
     * @see #getStatusDetail
     */
    @Deprecated
    @optional
    @versionClass(version6.class)
    public void setStatusDetail(String statusDetail);

    /**
     * State of a host component.
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberHostComponentState")
    enum HostComponentState {
        /**
         * HostMember.getStatus holds one of these names as a String and is deprecated, together
         * with statusDetail, which was added only in version6. RuntimeInfo, added in version8, has
         * its own optional status and statusDetail strings. Nothing here binds those to this enum,
         * so do not assume RuntimeInfo.getStatus is one of these values. Keep the constant
         * spelling unchanged, since the string form is what a stored status contains.
         */
        up, pending, outOfSync, warning, disconnected, down,
    }

    /**
     * Config change spec for a host member.
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberConfigSpec")
    @data
    @propertyOrder({ "operation", "host", "backing", "maxProxySwitchPorts", "vendorSpecificConfig" })
    interface ConfigSpec extends DynamicData {
        /**
         * The change operation that has to be performed.
         */
        @versionClass(version5.class)
        public String getOperation();

        /**
         * Setter for property: {@link #getOperation}
         * 
         * @param operation
         *           The change operation that has to be performed.
         * @see #getOperation
         */
        @versionClass(version5.class)
        public void setOperation(String operation);

        /**
         * Host reference
         */
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public ManagedObjectReference getHost();

        /**
         * Setter for property: {@link #getHost}
         * 
         * @param host
         *           Host reference
         * @see #getHost
         */
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public void setHost(ManagedObjectReference host);

        /**
         * Describes if the host member should be part of a vSphere Uplink
         * Port-Group through a set of physical network adapters or not part of a vSphere
         * Uplink Port-Group.
         */
        @optional
        @versionClass(version5.class)
        public HostMember.Backing getBacking();

        /**
         * Setter for property: {@link #getBacking}
         * 
         * @param backing
         *           Describes if the host member should be part of a vSphere Uplink Port-Group through a set of physical network 
         * adapters or not part of a vSphere Uplink Port-Group.
         * @see #getBacking
         */
        @optional
        @versionClass(version5.class)
        public void setBacking(HostMember.Backing backing);

        /**
         * The upper limit of the number of proxy ports to be created on this host.
         */
        @optional
        @versionClass(version5.class)
        public Integer getMaxProxySwitchPorts();

        /**
         * Setter for property: {@link #getMaxProxySwitchPorts}
         * 
         * @param maxProxySwitchPorts
         *           The upper limit of the number of proxy ports to be created on this host.
         * @see #getMaxProxySwitchPorts
         */
        @optional
        @versionClass(version5.class)
        public void setMaxProxySwitchPorts(Integer maxProxySwitchPorts);

        /**
         * Vendor specific configuration data.
         */
        @map
        @optional
        @versionClass(version5.class)
        public KeyedOpaqueBlob[] getVendorSpecificConfig();

        /**
         * Setter for property: {@link #getVendorSpecificConfig}
         * 
         * @param vendorSpecificConfig
         *           Vendor specific configuration data.
         * @see #getVendorSpecificConfig
         */
        @map
        @optional
        @versionClass(version5.class)
        public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig);
    } 

    /**
     * Physical NIC Spec
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberPnicSpec")
    @data
    @propertyOrder({ "pnicDevice", "uplinkPortKey", "uplinkPortgroupKey", "connectionCookie" })
    interface PnicSpec extends DynamicData {
        // The only required property of PnicSpec: uplinkPortKey, uplinkPortgroupKey and
        // connectionCookie are all optional, so a spec naming just the device is valid. Code
        // reading a PnicSpec must accept null for the other three; only pnicDevice may be assumed
        // present.
        @versionClass(version5.class)
        public String getPnicDevice();

        /**
         * Setter for property: {@link #getPnicDevice}
         * 
         * @param pnicDevice
         * @see #getPnicDevice
         */
        @versionClass(version5.class)
        public void setPnicDevice(String pnicDevice);

        // A single key per physical nic. This differs from HostMember.getUplinkPortKey, which is a
        // String array marked @map covering all the uplink ports of the host. Optional, so a spec
        // may leave the port for this device unnamed.
        @optional
        @versionClass(version5.class)
        public String getUplinkPortKey();

        /**
         * Setter for property: {@link #getUplinkPortKey}
         * 
         * @param uplinkPortKey
         * @see #getUplinkPortKey
         */
        @optional
        @versionClass(version5.class)
        public void setUplinkPortKey(String uplinkPortKey);

        // Optional, and nothing in this interface ties it to uplinkPortKey: either key, both or
        // neither may be set. When both are given, nothing here requires the port to belong to the
        // portgroup, so keeping them consistent is up to whoever fills the spec.
        @optional
        @versionClass(version5.class)
        public String getUplinkPortgroupKey();

        /**
         * Setter for property: {@link #getUplinkPortgroupKey}
         * 
         * @param uplinkPortgroupKey
         * @see #getUplinkPortgroupKey
         */
        @optional
        @versionClass(version5.class)
        public void setUplinkPortgroupKey(String uplinkPortgroupKey);

        /**
         * Cookie identifying the connection of the physical nic.
         */
        @optional
        @versionClass(version5.class)
        public Integer getConnectionCookie();

        /**
         * Setter for property: {@link #getConnectionCookie}
         * 
         * @param connectionCookie
         *           Cookie identifying the connection of the physical nic.
         * @see #getConnectionCookie
         */
        @optional
        @versionClass(version5.class)
        public void setConnectionCookie(Integer connectionCookie);
    } 

    /**
     * Backing to describe whether to use a vSphere Standard Switch or vSphere Uplink Port-Group
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberBacking")
    @data
    interface Backing extends DynamicData {
    } 

    // Backing declares no properties, so this subtype is where the nic list actually lives. A
    // reader of ConfigSpec.getBacking or ConfigInfo.getBacking must check the runtime type before
    // casting. pnicSpec is an optional @list, so a PnicBacking may hold null or an empty array and
    // name no physical nics at all. ConfigSpec.getBacking is itself optional, while
    // ConfigInfo.getBacking is required, so a ConfigInfo is expected to declare some backing.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberPnicBacking")
    @data
    @propertyOrder("pnicSpec")
    interface PnicBacking extends HostMember.Backing {
        /**
         * List of physical nics to be used to host an vSphere Uplink Port-Group.
         */
        @list
        @optional
        @versionClass(version5.class)
        public PnicSpec[] getPnicSpec();

        /**
         * Setter for property: {@link #getPnicSpec}
         * 
         * @param pnicSpec
         *           List of physical nics to be used to host an vSphere Uplink Port-Group.
         * @see #getPnicSpec
         */
        @list
        @optional
        @versionClass(version5.class)
        public void setPnicSpec(PnicSpec[] pnicSpec);
    } 

    /**
     * Runtime configuration for the member of the vSphere Distributed Switch.
     */
    @versionClass(version7.class)
    @wsdlName("DistributedVirtualSwitchHostMemberRuntimeState")
    @data
    @propertyOrder("currentMaxProxySwitchPorts")
    interface RuntimeState extends DynamicData {
        /**
         * The currently applied upper limit of the number of proxy ports to be created on this host.
         */
        @versionClass(version7.class)
        public int getCurrentMaxProxySwitchPorts();

        /**
         * Setter for property: {@link #getCurrentMaxProxySwitchPorts}
         * 
         * @param currentMaxProxySwitchPorts
         *           The currently applied upper limit of the number of proxy ports to be created on this host.
         * @see #getCurrentMaxProxySwitchPorts
         */
        @versionClass(version7.class)
        public void setCurrentMaxProxySwitchPorts(int currentMaxProxySwitchPorts);
    } 

    /**
     * Possible values TransportZone(s) the dvs can connect to
     */
    @versionClass(v7_0.class)
    @wsdlName("DistributedVirtualSwitchHostMemberTransportZoneType")
    enum TransportZoneType {
        /**
         * TransportZoneInfo.getType stores these names as a String, not as this enum, so the
         * spelling of each constant is the stored value. Like TransportZoneInfo and the NSX
         * properties of ConfigInfo it is used with, this enum is marked v7_0 rather than one of
         * the versionN classes.
         */
        vlan, 
        /**
         * Order carries no meaning, because the type is kept as the name string rather than an
         * ordinal. A new constant can go anywhere in the list, but it must keep the same lower
         * camel case naming.
         */
        overlay,
    }

    /**
     * Detailed transport zone information a host can connect to
     */
    @versionClass(v7_0.class)
    @wsdlName("DistributedVirtualSwitchHostMemberTransportZoneInfo")
    @data
    @propertyOrder({ "uuid", "type" })
    interface TransportZoneInfo extends DynamicData {
        /**
         * Transport zone ID.
         */
        @versionClass(v7_0.class)
        public String getUuid();

        /**
         * Setter for property: {@link #getUuid}
         * 
         * @param uuid
         *           Transport zone ID.
         * @see #getUuid
         */
        @versionClass(v7_0.class)
        public void setUuid(String uuid);

        /**
         * Transport type of the transport zone.
         * The value is one of the {@link TransportZoneType} values.
         */
        @versionClass(v7_0.class)
        public String getType();

        /**
         * Setter for property: {@link #getType}
         * 
         * @param type
         *           Transport type of the transport zone.
         * The value is one of the {@link TransportZoneType} values.
         * @see #getType
         */
        @versionClass(v7_0.class)
        public void setType(String type);
    } 

    /**
     * host config member info.
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberConfigInfo")
    @data
    @propertyOrder({ "host", "maxProxySwitchPorts", "vendorSpecificConfig", "backing", "nsxSwitch", "ensEnabled",
                    "ensInterruptEnabled", "transportZones", "nsxtUsedUplinkNames", "networkOffloadingEnabled" })
    interface ConfigInfo extends DynamicData {
        /**
         * Host reference
         */
        @optional
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public ManagedObjectReference getHost();

        /**
         * Setter for property: {@link #getHost}
         * 
         * @param host
         *           Host reference
         * @see #getHost
         */
        @optional
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public void setHost(ManagedObjectReference host);

        /**
         * The upper limit of the number of proxy ports to be created on this host.
         */
        @versionClass(version5.class)
        public int getMaxProxySwitchPorts();

        /**
         * Setter for property: {@link #getMaxProxySwitchPorts}
         * 
         * @param maxProxySwitchPorts
         *           The upper limit of the number of proxy ports to be created on this host.
         * @see #getMaxProxySwitchPorts
         */
        @versionClass(version5.class)
        public void setMaxProxySwitchPorts(int maxProxySwitchPorts);

        /**
         * Vendor specific configuration data.
         */
        @map
        @optional
        @versionClass(version5.class)
        public KeyedOpaqueBlob[] getVendorSpecificConfig();

        /**
         * Setter for property: {@link #getVendorSpecificConfig}
         * 
         * @param vendorSpecificConfig
         *           Vendor specific configuration data.
         * @see #getVendorSpecificConfig
         */
        @map
        @optional
        @versionClass(version5.class)
        public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig);

        /**
         * Describes if the host member should be part of a vSphere Uplink
         * Port-Group through a set of physical network adapters or not part of a vSphere
         * Uplink Port-Group.
         */
        @versionClass(version5.class)
        public HostMember.Backing getBacking();

        /**
         * Setter for property: {@link #getBacking}
         * 
         * @param backing
         *           Describes if the host member should be part of a vSphere Uplink Port-Group through a set of physical network 
         * adapters or not part of a vSphere Uplink Port-Group.
         * @see #getBacking
         */
        @versionClass(version5.class)
        public void setBacking(HostMember.Backing backing);

        /**
         * Old accessor form of {@link #getNsxSwitch}.
         */
        @Deprecated
        @optional
        @versionClass(v7_0.class)
        public Boolean isNsxSwitch();

        /**
         * Whether the host member is an NSX switch.
         */
        @optional
        @versionClass(v7_0.class)
        public Boolean getNsxSwitch();

        /**
         * Setter for property: {@link #getNsxSwitch}
         * 
         * @param nsxSwitch
         *           Whether the host member is an NSX switch.
         * @see #getNsxSwitch
         */
        @optional
        @versionClass(v7_0.class)
        public void setNsxSwitch(Boolean nsxSwitch);

        /**
         * Old accessor form of {@link #getEnsEnabled}.
         */
        @Deprecated
        @optional
        @versionClass(v7_0.class)
        public Boolean isEnsEnabled();

        /**
         * Flag to indicate whether the ENS datapath is enabled or not.
         */
        @optional
        @versionClass(v7_0.class)
        public Boolean getEnsEnabled();

        /**
         * Setter for property: {@link #getEnsEnabled}
         * 
         * @param ensEnabled
         *           Flag to indicate whether the ENS datapath is enabled or not.
         * @see #getEnsEnabled
         */
        @optional
        @versionClass(v7_0.class)
        public void setEnsEnabled(Boolean ensEnabled);

        /**
         * Old accessor form of {@link #getEnsInterruptEnabled}.
         */
        @Deprecated
        @optional
        @versionClass(v7_0.class)
        public Boolean isEnsInterruptEnabled();

        /**
         * Whether ENS interrupt mode is enabled for this host member.
         */
        @optional
        @versionClass(v7_0.class)
        public Boolean getEnsInterruptEnabled();

        /**
         * Setter for property: {@link #getEnsInterruptEnabled}
         * 
         * @param ensInterruptEnabled
         *           Whether ENS interrupt mode is enabled for this host member.
         * @see #getEnsInterruptEnabled
         */
        @optional
        @versionClass(v7_0.class)
        public void setEnsInterruptEnabled(Boolean ensInterruptEnabled);

        /**
         * This field hold a list of transport zones bound to
         * this host member.
         */
        @list
        @optional
        @versionClass(v7_0.class)
        public HostMember.TransportZoneInfo[] getTransportZones();

        /**
         * Setter for property: {@link #getTransportZones}
         * 
         * @param transportZones
         *           This field hold a list of transport zones bound to
         * this host member.
         * @see #getTransportZones
         */
        @list
        @optional
        @versionClass(v7_0.class)
        public void setTransportZones(HostMember.TransportZoneInfo[] transportZones);

        /**
         * NSX-T uplink names used by this host member.
         */
        @map
        @optional
        @versionClass(v7_0.class)
        public String[] getNsxtUsedUplinkNames();

        /**
         * Setter for property: {@link #getNsxtUsedUplinkNames}
         * 
         * @param nsxtUsedUplinkNames
         *           NSX-T uplink names used by this host member.
         * @see #getNsxtUsedUplinkNames
         */
        @map
        @optional
        @versionClass(v7_0.class)
        public void setNsxtUsedUplinkNames(String[] nsxtUsedUplinkNames);

        /**
         * Old accessor form of {@link #getNetworkOffloadingEnabled}.
         */
        @Deprecated
        @optional
        @versionClass(smartnic_network.class)
        public Boolean isNetworkOffloadingEnabled();

        /**
         * Whether network offloading is enabled for this host member.
         */
        @optional
        @versionClass(smartnic_network.class)
        public Boolean getNetworkOffloadingEnabled();

        /**
         * Setter for property: {@link #getNetworkOffloadingEnabled}
         * 
         * @param networkOffloadingEnabled
         *           Whether network offloading is enabled for this host member.
         * @see #getNetworkOffloadingEnabled
         */
        @optional
        @versionClass(smartnic_network.class)
        public void setNetworkOffloadingEnabled(Boolean networkOffloadingEnabled);
    } 

    /**
     * Runtime information for the member of the vSphere Distributed Switch.
     */
    @versionClass(version8.class)
    @wsdlName("HostMemberRuntimeInfo")
    @data
    @propertyOrder({ "host", "status", "statusDetail", "nsxtStatus", "nsxtStatusDetail", "healthCheckResult" })
    interface RuntimeInfo extends DynamicData {
        /**
         * The host ID.
         */
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public ManagedObjectReference getHost();

        /**
         * Setter for property: {@link #getHost}
         * 
         * @param host
         *           The host ID.
         * @see #getHost
         */
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public void setHost(ManagedObjectReference host);

        /**
         * Status of the host.
         */
        @optional
        @versionClass(version8.class)
        public String getStatus();

        /**
         * Setter for property: {@link #getStatus}
         * 
         * @param status
         *           Status of the host.
         * @see #getStatus
         */
        @optional
        @versionClass(version8.class)
        public void setStatus(String status);

        /**
         * A description of the status of the host member.
         */
        @optional
        @versionClass(version8.class)
        public String getStatusDetail();

        /**
         * Setter for property: {@link #getStatusDetail}
         * 
         * @param statusDetail
         *           A description of the status of the host member.
         * @see #getStatusDetail
         */
        @optional
        @versionClass(version8.class)
        public void setStatusDetail(String statusDetail);

        /**
         * NSX-T status of the host.
         */
        @optional
        @versionClass(v7_0.class)
        public String getNsxtStatus();

        /**
         * Setter for property: {@link #getNsxtStatus}
         * 
         * @param nsxtStatus
         *           NSX-T status of the host.
         * @see #getNsxtStatus
         */
        @optional
        @versionClass(v7_0.class)
        public void setNsxtStatus(String nsxtStatus);

        /**
         * Any detail about the NSX-T status of the host
         * component, if any.
         */
        @optional
        @versionClass(v7_0.class)
        public String getNsxtStatusDetail();

        /**
         * Setter for property: {@link #getNsxtStatusDetail}
         * 
         * @param nsxtStatusDetail
         *           Any detail about the NSX-T status of the host component, if any.
         * @see #getNsxtStatusDetail
         */
        @optional
        @versionClass(v7_0.class)
        public void setNsxtStatusDetail(String nsxtStatusDetail);

        /**
         * Health check results for the host.
         */
        @list
        @optional
        @versionClass(version8.class)
        public HostMember.HealthCheckResult[] getHealthCheckResult();

        /**
         * Setter for property: {@link #getHealthCheckResult}
         * 
         * @param healthCheckResult
         *           Health check results for the host.
         * @see #getHealthCheckResult
         */
        @list
        @optional
        @versionClass(version8.class)
        public void setHealthCheckResult(HostMember.HealthCheckResult[] healthCheckResult);
    } 

    // Base result type holding only an optional summary. RuntimeInfo.getHealthCheckResult is an
    // array of this base type, so its elements may be UplinkHealthCheckResult instances. Check the
    // runtime type before reading uplinkPortKey; unlike the base, that subtype makes its key
    // required.
    @versionClass(version8.class)
    @wsdlName("HostMemberHealthCheckResult")
    @data
    @propertyOrder("summary")
    interface HealthCheckResult extends DynamicData {
        /**
         * Optional, so a base HealthCheckResult can arrive with no summary and no other property.
         * Such an entry is still an element of RuntimeInfo.getHealthCheckResult and is distinct
         * from the array itself being absent.
         */
        @optional
        @versionClass(version8.class)
        public String getSummary();

        /**
         * Setter for property: {@link #getSummary}
         * 
         * @param summary
         * @see #getSummary
         */
        @optional
        @versionClass(version8.class)
        public void setSummary(String summary);
    } 

    /**
     * Detailed status for the uplink port.
     */
    @versionClass(version8.class)
    @wsdlName("HostMemberUplinkHealthCheckResult")
    @data
    @propertyOrder({ "uplinkPortKey" })
    interface UplinkHealthCheckResult extends HostMember.HealthCheckResult {
        /**
         * Key of the uplink port.
         */
        @versionClass(version8.class)
        public String getUplinkPortKey();

        /**
         * Setter for property: {@link #getUplinkPortKey}
         * 
         * @param uplinkPortKey
         *           Key of the uplink port.
         * @see #getUplinkPortKey
         */
        @versionClass(version8.class)
        public void setUplinkPortKey(String uplinkPortKey);
    } 
}
