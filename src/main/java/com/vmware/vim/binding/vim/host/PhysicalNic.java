package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * One physical NIC as the host reports it. The propertyOrder list names every property in the same
 * order as the accessor pairs below, so a new property needs its name placed there too. Optional
 * properties use wrapper types such as Boolean and Integer so that null can mean "not reported";
 * required ones such as wakeOnLanSupported use primitives and cannot be null.
 */
@versionClass(version1.class)
@wsdlName("PhysicalNic")
@data
@propertyOrder(
    {
        "key",
        "device",
        "pci",
        "driver",
        "driverVersion",
        "firmwareVersion",
        "linkSpeed",
        "validLinkSpecification",
        "spec",
        "wakeOnLanSupported",
        "mac",
        "fcoeConfiguration",
        "vmDirectPathGen2Supported",
        "vmDirectPathGen2SupportedMode",
        "resourcePoolSchedulerAllowed",
        "resourcePoolSchedulerDisallowedReason",
        "autoNegotiateSupported",
        "enhancedNetworkingStackSupported",
        "ensInterruptSupported",
        "rdmaDevice",
        "dpuId"
    }
)
public interface PhysicalNic  extends com.vmware.vim.binding.vmodl.DynamicData {
    /**
     * A unique string key referring to this physical NIC object.
     */
    @optional
    @versionClass(version1.class)
    String getKey();
    // Optional even though it identifies the NIC. The required device name is the handle that is
    // always present.
    @optional
    @versionClass(version1.class)
    void setKey(String key);
    /**
     * Device name of this physical NIC.
     *
     * Example: "vmnic0"
     */
    @versionClass(version1.class)
    String getDevice();
    // Required. Example "vmnic0"; NetworkHint and Config name NICs in the same field name.
    @versionClass(version1.class)
    void setDevice(String device);
    /**
     * Bus number, device number, function number of this PCI device.
     *
     * Example: "00:09.2"
     */
    @versionClass(version1.class)
    String getPci();
    // Format is bus:device.function; "00:09.2" reads as bus 00, device 09, function 2.
    @versionClass(version1.class)
    void setPci(String pci);
    /**
     * Driver module being used by this NIC.
     */
    @optional
    @versionClass(version1.class)
    String getDriver();
    // Optional, so null is a valid reading.
    @optional
    @versionClass(version1.class)
    void setDriver(String driver);
    /**
     * Driver version being used by this NIC.
     */
    @optional
    @versionClass(smartnic_network.class)
    String getDriverVersion();
    // Tagged smartnic_network while driver is version1. Getter and setter must carry the same
    // version class.
    @optional
    @versionClass(smartnic_network.class)
    void setDriverVersion(String driverVersion);
    /**
     * Firmware version being used by this NIC.
     */
    @optional
    @versionClass(smartnic_network.class)
    String getFirmwareVersion();
    // Same version tag as driverVersion. Null when not reported.
    @optional
    @versionClass(smartnic_network.class)
    void setFirmwareVersion(String firmwareVersion);
    /**
     * Linkspeed of current link.
     */
    @optional
    @versionClass(version1.class)
    LinkSpeedDuplex getLinkSpeed();
    // Null means there is no current link. In that state validLinkSpecification lists the settings
    // the NIC could take instead.
    @optional
    @versionClass(version1.class)
    void setLinkSpeed(LinkSpeedDuplex linkSpeed);
    /**
     * Feasible valid specification of this NIC.
     *
     * This field is only populated if the NIC is unlinked
     * (i.e., no linkSpeed is available).
     */
    @optional
    @versionClass(version1.class)
    @list
    LinkSpeedDuplex[] getValidLinkSpecification();
    // Per the contract above, this array is filled only while linkSpeed is absent. A linked NIC
    // reports null or empty here, so read linkSpeed first and fall back to this list only when it
    // is null.
    @optional
    @versionClass(version1.class)
    @list
    void setValidLinkSpecification(LinkSpeedDuplex[] validLinkSpecification);
    /**
     * Specification that describes the current configuration
     * of this physical NIC.
     */
    @versionClass(version1.class)
    Specification getSpec();
    // Required. The same Specification type is what Config pairs with a device name.
    @versionClass(version1.class)
    void setSpec(Specification spec);
    /**
     * Wake-on-LAN support.
     *
     * 'true' if the NIC supports wake-on-LAN capability; 'false' otherwise.
     */
    @versionClass(version2.class)
    boolean isWakeOnLanSupported();
    // A primitive boolean, so there is no "unknown" state here, unlike the later Boolean
    // capability flags.
    @versionClass(version2.class)
    void setWakeOnLanSupported(boolean wakeOnLanSupported);
    /**
     * MAC address of this NIC.
     *
     * Example: "00:0c:29:06:b1:31"
     */
    @versionClass(version2.class)
    String getMac();
    // Six colon-separated hex octets: 6 × 2 digits plus 5 colons gives 17 characters, as in
    // "00:0c:29:06:b1:31".
    @versionClass(version2.class)
    void setMac(String mac);
    /**
     * The FCoE configuration on this physical NIC.
     */
    @optional
    @versionClass(version7.class)
    FcoeConfig getFcoeConfiguration();
    // Null when no FCoE configuration is present.
    @optional
    @versionClass(version7.class)
    void setFcoeConfiguration(FcoeConfig fcoeConfiguration);
    /**
     * Specifies whether this pNIC supports VMdirectPath Gen 2 functionality.
     *
     * @deprecated use {@link #getVmDirectPathGen2Supported}
     */
    @Deprecated
    @optional
    @versionClass(version6.class)
    Boolean isVmDirectPathGen2Supported();
    /**
     * Specifies whether this pNIC supports VMdirectPath Gen 2 functionality.
     */
    @optional
    @versionClass(version6.class)
    Boolean getVmDirectPathGen2Supported();
    // Null means the capability was not reported, which differs from false. The deprecated
    // isVmDirectPathGen2Supported and getVmDirectPathGen2Supported share this one setter and the
    // single propertyOrder entry.
    @optional
    @versionClass(version6.class)
    void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported);
    /**
     * Specifies whether this pNIC supports VMDirectPath Gen2 in a
     * specific mode. This property is used in conjunction with
     * <code>vmDirectPathGen2Supported</code>.
     *
     * Values are those of {@link VmDirectPathGen2SupportedMode}:
     * <ul>
     *   <li>&quot;upt&quot; : Uniform Pass-through (UPT) support on pNIC.
     * </ul>
     */
    @optional
    @versionClass(version6.class)
    String getVmDirectPathGen2SupportedMode();
    // Holds a VmDirectPathGen2SupportedMode constant name as a string, today only "upt". Read it
    // together with vmDirectPathGen2Supported rather than on its own.
    @optional
    @versionClass(version6.class)
    void setVmDirectPathGen2SupportedMode(String vmDirectPathGen2SupportedMode);
    /**
     * @deprecated use {@link #getResourcePoolSchedulerAllowed}
     */
    @Deprecated
    @optional
    @versionClass(version6.class)
    Boolean isResourcePoolSchedulerAllowed();
    // Replaces the deprecated isResourcePoolSchedulerAllowed. Both read the one property in
    // propertyOrder, and null means unreported.
    @optional
    @versionClass(version6.class)
    Boolean getResourcePoolSchedulerAllowed();
    // When this is false, resourcePoolSchedulerDisallowedReason carries the cause.
    @optional
    @versionClass(version6.class)
    void setResourcePoolSchedulerAllowed(Boolean resourcePoolSchedulerAllowed);
    /**
     * If user has opted out of Network IO Management feature or if the
     * hardware is not supported then this will give the reason.
     *
     * Values are those of {@link ResourcePoolSchedulerDisallowedReason}.
     */
    @map
    @optional
    @versionClass(version6.class)
    String[] getResourcePoolSchedulerDisallowedReason();
    // Each element is a ResourcePoolSchedulerDisallowedReason constant name held as a plain
    // string, "userOptOut" or "hardwareUnsupported". It explains a false
    // resourcePoolSchedulerAllowed; expect it unset otherwise.
    @map
    @optional
    @versionClass(version6.class)
    void setResourcePoolSchedulerDisallowedReason(String[] resourcePoolSchedulerDisallowedReason);
    /**
     * @deprecated use {@link #getAutoNegotiateSupported}
     */
    @Deprecated
    @optional
    @versionClass(version6.class)
    Boolean isAutoNegotiateSupported();
    // Null means unreported, not unsupported. In Specification, by contrast, a null linkSpeed
    // selects auto-negotiation.
    @optional
    @versionClass(version6.class)
    Boolean getAutoNegotiateSupported();
    @optional
    @versionClass(version6.class)
    void setAutoNegotiateSupported(Boolean autoNegotiateSupported);
    /**
     * Indicates whether the network stack is enabled or not. If not enabled the traffic will be using the default stack.
     *
     * @deprecated use {@link #getEnhancedNetworkingStackSupported}
     */
    @Deprecated
    @optional
    @versionClass(version12.class)
    Boolean isEnhancedNetworkingStackSupported();
    /**
     * Indicates whether the network stack is enabled or not. If not enabled the traffic will be using the default stack.
     */
    @optional
    @versionClass(version12.class)
    Boolean getEnhancedNetworkingStackSupported();
    // Reports stack state. The user-set counterpart is
    // Specification.enableEnhancedNetworkingStack.
    @optional
    @versionClass(version12.class)
    void setEnhancedNetworkingStackSupported(Boolean enhancedNetworkingStackSupported);
    /**
     * Indicates whether the physical NIC supports ENS interrupt based mode.
     * Different from PNic spec interface property "enableEnhancedNetworkStack" which represents user configurable property, this property is read-only, describing capability of a pNIC.
     *
     * @deprecated use {@link #getEnsInterruptSupported}
     */
    @Deprecated
    @optional
    @versionClass(v7_0.class)
    Boolean isEnsInterruptSupported();
    /**
     * Indicates whether the physical NIC supports ENS interrupt based mode.
     * Different from PNic spec interface property "enableEnhancedNetworkStack" which represents user configurable property, this property is read-only, describing capability of a pNIC.
     */
    @optional
    @versionClass(v7_0.class)
    Boolean getEnsInterruptSupported();
    // Describes capability, not configuration. Enabling the mode goes through
    // Specification.ensInterruptEnabled, which defaults to false.
    @optional
    @versionClass(v7_0.class)
    void setEnsInterruptSupported(Boolean ensInterruptSupported);
    /**
     * The rdma device attached to this physical nic.
     */
    @link
    @linkType("com.vmware.vim.binding.vim.host.RdmaDevice")
    @optional
    @versionClass(v7_0.class)
    String getRdmaDevice();
    // Per the link annotations, the string is the key of a RdmaDevice, not the object itself. Keep
    // link and linkType identical on getter and setter. Null means no RDMA device is attached.
    @link
    @linkType("com.vmware.vim.binding.vim.host.RdmaDevice")
    @optional
    @versionClass(v7_0.class)
    void setRdmaDevice(String rdmaDevice);
    /**
     * The dpu id  attached to this physical nic.
     */
    @optional
    @versionClass(smartnic_network.class)
    String getDpuId();
    // Tagged smartnic_network, like driverVersion and firmwareVersion, rather than a numbered
    // version. It is optional, so expect null.
    @optional
    @versionClass(smartnic_network.class)
    void setDpuId(String dpuId);
    /**
     * The PhysicalNic.Specification data object type describes the
     * speed setting and network addressing properties of a physical NIC.
     */
    @versionClass(version1.class)
    @wsdlName("PhysicalNicSpec")
    @data
    @propertyOrder(
        {
                "ip",
                "linkSpeed",
                "enableEnhancedNetworkingStack",
                "ensInterruptEnabled"
        }
    )
    public interface Specification  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Network address configuration of this physical NIC.
         */
        @optional
        @versionClass(version1.class)
        IpConfig getIp();
        // Optional. Null carries no address configuration.
        @optional
        @versionClass(version1.class)
        void setIp(IpConfig ip);
        /**
         * Value used to explicitly set the linkspeed.
         *
         * If unset the mode will be interpreted as auto-negotiate.
         */
        @optional
        @versionClass(version1.class)
        LinkSpeedDuplex getLinkSpeed();
        // Null selects auto-negotiation. Set a value only to force a speed, e.g. speedMb 1000 with
        // duplex true for 1 Gbps full duplex.
        @optional
        @versionClass(version1.class)
        void setLinkSpeed(LinkSpeedDuplex linkSpeed);
        /**
         * This field specifies whether enhanced networking stack is enabled.
         * When set, the traffic will go through the enhanced networking stack.
         *
         * @deprecated use {@link #getEnableEnhancedNetworkingStack}
         */
        @Deprecated
        @optional
        @versionClass(version12.class)
        Boolean isEnableEnhancedNetworkingStack();
        /**
         * This field specifies whether enhanced networking stack is enabled.
         * When set, the traffic will go through the enhanced networking stack.
         */
        @optional
        @versionClass(version12.class)
        Boolean getEnableEnhancedNetworkingStack();
        // A request to route traffic through the enhanced stack.
        // PhysicalNic.enhancedNetworkingStackSupported reports the resulting state.
        @optional
        @versionClass(version12.class)
        void setEnableEnhancedNetworkingStack(Boolean enableEnhancedNetworkingStack);
        /**
         * This field specifies whether or not to enable ENS interrupt mode.
         * Different from interface property "enableEnhancedNetworkStack", which enables or disables traffic through the enhanced networking stack,
         * this interface property specifies whether or not to enable ENS interrupt mode, if host support it. If "true",
         * then use ENS interrupt mode, otherwise, do nothing. The default is "false".
         *
         * @deprecated use {@link #getEnsInterruptEnabled}
         */
        @Deprecated
        @optional
        @versionClass(v7_0.class)
        Boolean isEnsInterruptEnabled();
        /**
         * This field specifies whether or not to enable ENS interrupt mode.
         * Different from interface property "enableEnhancedNetworkStack", which enables or disables traffic through the enhanced networking stack,
         * this interface property specifies whether or not to enable ENS interrupt mode, if host support it. If "true",
         * then use ENS interrupt mode, otherwise, do nothing. The default is "false".
         */
        @optional
        @versionClass(v7_0.class)
        Boolean getEnsInterruptEnabled();
        // Only true enables the mode; null and false leave it alone, and the default is false. It
        // applies only where PhysicalNic.ensInterruptSupported shows host support.
        @optional
        @versionClass(v7_0.class)
        void setEnsInterruptEnabled(Boolean ensInterruptEnabled);
    }

    /**
     * The PhysicalNic.Config data type represents the configuration
     * information for a given physical NIC.
     */
    @versionClass(version1.class)
    @wsdlName("PhysicalNicConfig")
    @data
    @propertyOrder(
        {
            "device",
            "spec"
        }
    )
    public interface Config  extends com.vmware.vim.binding.vmodl.DynamicData{
        /**
         * Name of the physical NIC.
         */
        @versionClass(version1.class)
        String getDevice();
        // Names the NIC that spec applies to.
        @versionClass(version1.class)
        void setDevice(String device);
        /**
         * Specification that describes the configuration of
         * the physical NIC.
         */
        @versionClass(version1.class)
        Specification getSpec();
        @versionClass(version1.class)
        void setSpec(Specification spec);
    }

    /**
     * The PhysicalNic.LinkSpeedDuplex data type describes a
     * physical NIC's state of linkspeed and duplex capability.
     */
    @versionClass(version1.class)
    @wsdlName("PhysicalNicLinkInfo")
    @data
    @propertyOrder(
        {
            "speedMb",
            "duplex"
        }
    )
    public interface LinkSpeedDuplex  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Speed of the link in units Megabits per second (Mbps)
         */
        @versionClass(version1.class)
        int getSpeedMb();
        // Megabits per second, so a 10 Gbps link reads 10000 and 1 Gbps reads 1000.
        @versionClass(version1.class)
        void setSpeedMb(int speedMb);
        /**
         * A 'true' value indicates full duplex.
         */
        @versionClass(version1.class)
        boolean isDuplex();
        // True is full duplex and false is half. As a primitive it is always one of the two.
        @versionClass(version1.class)
        void setDuplex(boolean duplex);
    }

    /**
     * The PhysicalNic.NetworkHint data object type reports the network
     * connectivity status and information of a physical NIC that is
     * available to a host.
     */
    @versionClass(version1.class)
    @data
    @wsdlName("PhysicalNicHintInfo")
    @propertyOrder(
        {
                "device",
                "subnet",
                "network",
                "connectedSwitchPort",
                "lldpInfo"
        }
    )
    public interface NetworkHint  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Name of the physical NIC.
         */
        @versionClass(version1.class)
        String getDevice();
        @versionClass(version1.class)
        void setDevice(String device);
        /**
         * List of observed IP subnets.
         */
        @optional
        @versionClass(version1.class)
        @list
        IpNetwork[] getSubnet();
        // Each IpNetwork also inherits an optional vlanId from HintElement.
        @optional
        @versionClass(version1.class)
        @list
        void setSubnet(IpNetwork[] subnet);
        /**
         * List of observed network names.
         */
        @optional
        @versionClass(version1.class)
        @list
        NamedNetwork[] getNetwork();
        // Each NamedNetwork also inherits an optional vlanId from HintElement.
        @optional
        @versionClass(version1.class)
        @list
        void setNetwork(NamedNetwork[] network);
        /**
         * CDP information about the switch port to which this pnic uplinks
         */
        @optional
        @versionClass(version2.class)
        CdpInfo getConnectedSwitchPort();
        // Null when no CDP data was seen for this port.
        @optional
        @versionClass(version2.class)
        void setConnectedSwitchPort(CdpInfo connectedSwitchPort);
        /**
         * LLDP information about the switch port to which this pnic uplinks
         */
        @optional
        @versionClass(version7.class)
        LldpInfo getLldpInfo();
        // Tagged version7 while CDP is version2. Either one, both or neither may be set.
        @optional
        @versionClass(version7.class)
        void setLldpInfo(LldpInfo lldpInfo);
        /**
         * The NetworkHintElement is a base data type used when
         * return out of band network connectivity information for the
         * given physical NIC.
         */
        @versionClass(version1.class)
        @wsdlName("PhysicalNicHint")
        @data
        @propertyOrder(
            {
                    "vlanId"
            }
        )
        public interface HintElement  extends com.vmware.vim.binding.vmodl.DynamicData {
            /**
             * A valid VLAN id for the network.
             */
            @optional
            @versionClass(version1.class)
            Integer getVlanId();
            // Null means no VLAN was observed. IpNetwork and NamedNetwork both inherit this field.
            @optional
            @versionClass(version1.class)
            void setVlanId(Integer vlanId);
        }

        /**
         * The PhysicalNic.IpNetwork data type holds the IP subnet
         * address of this physical NIC and any valid VLAN tag for the
         * given network.
         */
        @versionClass(version1.class)
        @wsdlName("PhysicalNicIpHint")
        @data
        @propertyOrder(
            {
                    "ipSubnet"
            }
        )
        public interface IpNetwork  extends NetworkHint.HintElement {
            /**
             * Subnet of the network segment.
             *
             * Represented as IP Address/Prefix.
             * Example: "10.18.115.0/24"
             */
            @versionClass(version1.class)
            String getIpSubnet();
            @versionClass(version1.class)
            void setIpSubnet(String ipSubnet);
        }

        /**
         * The PhysicalNic.NamedNetwork data type holds the name of a
         * network segment available to this given physical NIC.
         */
        @versionClass(version1.class)
        @wsdlName("PhysicalNicNameHint")
        @data
        @propertyOrder(
            {
                "network"
            }
        )
        public interface NamedNetwork  extends NetworkHint.HintElement {
            /**
             * The reported name of the network to which the NIC is
             * connected.
             *
             * Example: "VLAN 101"
             */
            @versionClass(version1.class)
            String getNetwork();
            // A reported label such as "VLAN 101". The numeric VLAN, when known, sits in vlanId.
            @versionClass(version1.class)
            void setNetwork(String network);
        }

    }

    /**
     * The PhysicalNic.CdpDeviceCapability data type holds the device
     * capabilities of the CDP port to which the physical NIC adapter
     * is connected.
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicCdpDeviceCapability")
    @data
    @propertyOrder(
        {
            "router",
            "transparentBridge",
            "sourceRouteBridge",
            "networkSwitch",
            "host",
            "igmpEnabled",
            "repeater"
        }
    )
    public interface CdpDeviceCapability  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * A 'true' value indicates
         * Level 3 routing and forwarding capability.
         */
        @versionClass(version2.class)
        boolean isRouter();
        // Every capability flag is a primitive boolean, so false covers both "not capable" and
        // "not reported".
        @versionClass(version2.class)
        void setRouter(boolean router);
        /**
         * A 'true' value indicates
         * Level 2 transparent bridging capability.
         */
        @versionClass(version2.class)
        boolean isTransparentBridge();
        @versionClass(version2.class)
        void setTransparentBridge(boolean transparentBridge);
        /**
         * A 'true' value indicates
         * Level 2 source-route bridging capability.
         */
        @versionClass(version2.class)
        boolean isSourceRouteBridge();
        @versionClass(version2.class)
        void setSourceRouteBridge(boolean sourceRouteBridge);
        /**
         * A 'true' value indicates
         * Level 2 Ethernet switching capability.
         */
        @versionClass(version2.class)
        boolean isNetworkSwitch();
        @versionClass(version2.class)
        void setNetworkSwitch(boolean networkSwitch);
        /**
         * A 'true' value indicates the
         * device is a host and includes TCP/IP software.
         */
        @versionClass(version2.class)
        boolean isHost();
        @versionClass(version2.class)
        void setHost(boolean host);
        /**
         * A 'true' value indicates IGMP support.
         */
        @versionClass(version2.class)
        boolean isIgmpEnabled();
        @versionClass(version2.class)
        void setIgmpEnabled(boolean igmpEnabled);
        /**
         * A 'true' value indicates
         * Level 1 repeater capability.
         */
        @versionClass(version2.class)
        boolean isRepeater();
        @versionClass(version2.class)
        void setRepeater(boolean repeater);
    }

    /**
     * The PhysicalNic.CdpInfo data type holds CDP information about the
     * switch port to which the physical NIC is connected.
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicCdpInfo")
    @data
    @propertyOrder(
        {
                "cdpVersion",
                "timeout",
                "ttl",
                "samples",
                "devId",
                "address",
                "portId",
                "deviceCapability",
                "softwareVersion",
                "hardwarePlatform",
                "ipPrefix",
                "ipPrefixLen",
                "vlan",
                "fullDuplex",
                "mtu",
                "systemName",
                "systemOID",
                "mgmtAddr",
                "location"
        }
    )
    public interface CdpInfo  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * CDP protocol version.
         */
        @optional
        @versionClass(version2.class)
        Integer getCdpVersion();
        @optional
        @versionClass(version2.class)
        void setCdpVersion(Integer cdpVersion);
        /**
         * CDP timeout value in seconds.
         */
        @optional
        @versionClass(version2.class)
        Integer getTimeout();
        // Seconds.
        @optional
        @versionClass(version2.class)
        void setTimeout(Integer timeout);
        /**
         * Time in seconds that the device should hold the information.
         */
        @optional
        @versionClass(version2.class)
        Integer getTtl();
        // Seconds the device holds the information.
        @optional
        @versionClass(version2.class)
        void setTtl(Integer ttl);
        /**
         * Number of samples taken for the network information.
         */
        @optional
        @versionClass(version2.class)
        Integer getSamples();
        @optional
        @versionClass(version2.class)
        void setSamples(Integer samples);
        /**
         * Device identity of the switch port.
         */
        @optional
        @versionClass(version2.class)
        String getDevId();
        @optional
        @versionClass(version2.class)
        void setDevId(String devId);
        /**
         * Switch port address.
         */
        @optional
        @versionClass(version2.class)
        String getAddress();
        @optional
        @versionClass(version2.class)
        void setAddress(String address);
        /**
         * Switch port number.
         */
        @optional
        @versionClass(version2.class)
        String getPortId();
        @optional
        @versionClass(version2.class)
        void setPortId(String portId);
        /**
         * Switch port device capability.
         */
        @optional
        @versionClass(version2.class)
        CdpDeviceCapability getDeviceCapability();
        @optional
        @versionClass(version2.class)
        void setDeviceCapability(CdpDeviceCapability deviceCapability);
        /**
         * Switch port software version.
         */
        @optional
        @versionClass(version2.class)
        String getSoftwareVersion();
        @optional
        @versionClass(version2.class)
        void setSoftwareVersion(String softwareVersion);
        /**
         * Switch port hardware platform.
         */
        @optional
        @versionClass(version2.class)
        String getHardwarePlatform();
        @optional
        @versionClass(version2.class)
        void setHardwarePlatform(String hardwarePlatform);
        /**
         * Switch port IpPrefix.
         */
        @optional
        @versionClass(version2.class)
        String getIpPrefix();
        @optional
        @versionClass(version2.class)
        void setIpPrefix(String ipPrefix);
        /**
         * Switch port IpPrefix length.
         */
        @optional
        @versionClass(version2.class)
        Integer getIpPrefixLen();
        @optional
        @versionClass(version2.class)
        void setIpPrefixLen(Integer ipPrefixLen);
        /**
         * Switch port VLAN number.
         */
        @optional
        @versionClass(version2.class)
        Integer getVlan();
        @optional
        @versionClass(version2.class)
        void setVlan(Integer vlan);
        /**
         * Switch port fullDuplex mode.
         *
         * @deprecated use {@link #getFullDuplex}
         */
        @Deprecated
        @optional
        @versionClass(version2.class)
        Boolean isFullDuplex();
        /**
         * Switch port fullDuplex mode.
         */
        @optional
        @versionClass(version2.class)
        Boolean getFullDuplex();
        // Boolean here, where null means unreported, unlike the primitive LinkSpeedDuplex.duplex.
        @optional
        @versionClass(version2.class)
        void setFullDuplex(Boolean fullDuplex);
        /**
         * Switch port MTU (Maximum Transmission Unit).
         */
        @optional
        @versionClass(version2.class)
        Integer getMtu();
        @optional
        @versionClass(version2.class)
        void setMtu(Integer mtu);
        /**
         * Switch system name.
         */
        @optional
        @versionClass(version2.class)
        String getSystemName();
        @optional
        @versionClass(version2.class)
        void setSystemName(String systemName);
        /**
         * Switch system OID.
         */
        @optional
        @versionClass(version2.class)
        String getSystemOID();
        @optional
        @versionClass(version2.class)
        void setSystemOID(String systemOID);
        /**
         * Switch management address.
         */
        @optional
        @versionClass(version2.class)
        String getMgmtAddr();
        @optional
        @versionClass(version2.class)
        void setMgmtAddr(String mgmtAddr);
        /**
         * Switch location.
         */
        @optional
        @versionClass(version2.class)
        String getLocation();
        @optional
        @versionClass(version2.class)
        void setLocation(String location);
    }

    /**
     * The PhysicalNic.LldpInfo data type holds all LLDP information about
     * the switch port to which the physical NIC is connected.
     */
    @versionClass(version7.class)
    @wsdlName("LinkLayerDiscoveryProtocolInfo")
    @data
    @propertyOrder(
        {
            "chassisId",
            "portId",
            "timeToLive",
            "parameter"
        }
    )
    public interface LldpInfo  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Chassis id of the switch port.
         */
        @versionClass(version7.class)
        String getChassisId();
        @versionClass(version7.class)
        void setChassisId(String chassisId);
        /**
         * Port ID of the switch port.
         */
        @versionClass(version7.class)
        String getPortId();
        @versionClass(version7.class)
        void setPortId(String portId);
        /**
         * Time to live.
         */
        @versionClass(version7.class)
        int getTimeToLive();
        // Required primitive, so it is never null.
        @versionClass(version7.class)
        void setTimeToLive(int timeToLive);
        /**
         * Other optional parameters.
         */
        @map
        @optional
        @versionClass(version7.class)
        KeyAnyValue[] getParameter();
        // Further optional entries as key/value pairs. Null when none are present.
        @map
        @optional
        @versionClass(version7.class)
        void setParameter(KeyAnyValue[] parameter);
    }

    /**
     * Possible values of the vmDirectPathGen2SupportedMode property.
     */
    @versionClass(version6.class)
    @wsdlName("PhysicalNicVmDirectPathGen2SupportedMode")
    public enum VmDirectPathGen2SupportedMode {
        /**
         * The constant name is the string stored in vmDirectPathGen2SupportedMode. Renaming it
         * changes the value that property is matched against.
         */
        upt,
    }

    /**
     * This enum holds the possible reasons that can make this
     * physical nic not available for Network IO Management feature.
     */
    @versionClass(version6.class)
    @wsdlName("PhysicalNicResourcePoolSchedulerDisallowedReason")
    public enum ResourcePoolSchedulerDisallowedReason {
        /**
         * User has opted out of the Network IO Management feature.
         */
        userOptOut,
        /**
         * Hardware is not capable for the Network IO Management feature.
         */
        hardwareUnsupported,
    }
}
