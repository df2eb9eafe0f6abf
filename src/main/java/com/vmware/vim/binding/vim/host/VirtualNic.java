package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VirtualNic data object type provides configuration information of a vNic instance.
 * A vNic connects, through the respective {@code PortGroup} configuration, to the
 * virtual switch.
 * <p>
 * Most interesting setting in the VirtualNicSpec is the ip property, which is an
 * IpConfig object.
 * 
 */
@wsdlName("HostVirtualNic")
@versionClass(version1.class)
@data
@propertyOrder({
    "device",
    "key",
    "portgroup",
    "spec",
    "port"
})
public interface VirtualNic extends DynamicData {

    /**
     * Name identifying the vNic object.
     */
    @versionClass(version1.class)
    String getDevice();

    /**
     * Name identifying the vNic object.
     */
    @versionClass(version1.class)
    void setDevice(String device);

    /**
     * Key associated with this vNic instance.
     */
    @versionClass(version1.class)
    String getKey();

    /**
     * Key associated with this vNic instance.
     */
    @versionClass(version1.class)
    void setKey(String key);

    /**
     * Name of the portgroup from which the vnic is to derive its configuration properties.
     */
    @versionClass(version1.class)
    String getPortgroup();

    /**
     * Name of the portgroup from which the vnic is to derive its configuration properties.
     */
    @versionClass(version1.class)
    void setPortgroup(String portgroup);

    /**
     * The specification of this vNic instance.
     */
    @versionClass(version1.class)
    Specification getSpec();

    /**
     * The specification of this vNic instance.
     */
    @versionClass(version1.class)
    void setSpec(Specification spec);

    /**
     * The port that the vnic connects to.
     */
    @optional
    @versionClass(version1.class)
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup$Port")
    String getPort();

    /**
     * The port that the vnic connects to.
     */
    @optional
    @versionClass(version1.class)
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup$Port")
    void setPort(String port);


    /**
     * VirtualNicSpec holds the network configuration data of a vNic.
     * 
     */
    @wsdlName("HostVirtualNicSpec")
    @versionClass(version1.class)
    @data
    @propertyOrder({
        "ip",
        "mac",
        "distributedVirtualPort",
        "portgroup",
        "mtu",
        "tsoEnabled",
        "netStackInstanceKey",
        "opaqueNetwork",
        "externalId",
        "pinnedPnic",
        "ipRouteSpec",
        "systemOwned",
        "dpuId"
    })
    public static interface Specification extends DynamicData {

        /**
         * The IP layer configuration data object for this vnic.
         */
        @optional
        @versionClass(version1.class)
        IpConfig getIp();

        /**
         * The IP layer configuration data object for this vnic.
         */
        @optional
        @versionClass(version1.class)
        void setIp(IpConfig ip);

        /**
         * Hardware address from the physical layer.
         */
        @optional
        @versionClass(version1.class)
        String getMac();

        /**
         * Hardware address from the physical layer.
         */
        @optional
        @versionClass(version1.class)
        void setMac(String mac);

        /**
         * Specification to connect the vnic to a port on a dvs.
         */
        @optional
        @versionClass(version5.class)
        PortConnection getDistributedVirtualPort();

        /**
         * Specification to connect the vnic to a port on a dvs.
         */
        @optional
        @versionClass(version5.class)
        void setDistributedVirtualPort(PortConnection distributedVirtualPort);

        /**
         * The name of the port group to which this vnic belongs.
         */
        @optional
        @versionClass(version5.class)
        String getPortgroup();

        /**
         * The name of the port group to which this vnic belongs.
         */
        @optional
        @versionClass(version5.class)
        void setPortgroup(String portgroup);

        /**
         * The maximum transmission unit (MTU) on this vnic interface.
         */
        @optional
        @versionClass(version5.class)
        Integer getMtu();

        /**
         * The maximum transmission unit (MTU) on this vnic interface.
         */
        @optional
        @versionClass(version5.class)
        void setMtu(Integer mtu);

        /**
         * Enable/Disable the TCP segmentation offloading on this vnic interface.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean isTsoEnabled();

        /**
         * Enable/Disable the TCP segmentation offloading on this vnic interface.
         */
        @optional
        @versionClass(version5.class)
        Boolean getTsoEnabled();

        /**
         * Enable/Disable the TCP segmentation offloading on this vnic interface.
         */
        @optional
        @versionClass(version5.class)
        void setTsoEnabled(Boolean tsoEnabled);

        /**
         * The netstack instance to which this vnic belongs.
         */
        @optional
        @versionClass(version9.class)
        String getNetStackInstanceKey();

        /**
         * The netstack instance to which this vnic belongs.
         */
        @optional
        @versionClass(version9.class)
        void setNetStackInstanceKey(String netStackInstanceKey);

        /**
         * The opaque network to which this vNic connects.
         */
        @optional
        @versionClass(version10.class)
        VirtualNic.OpaqueNetworkSpec getOpaqueNetwork();

        /**
         * The opaque network to which this vNic connects.
         */
        @optional
        @versionClass(version10.class)
        void setOpaqueNetwork(VirtualNic.OpaqueNetworkSpec opaqueNetwork);

        /**
         * Identifies this vNic in an external system.
         */
        @optional
        @versionClass(version10.class)
        String getExternalId();

        /**
         * Identifies this vNic in an external system.
         */
        @optional
        @versionClass(version10.class)
        void setExternalId(String externalId);

        /**
         * Identifies uplink to pin this vNic to.
         */
        @optional
        @versionClass(version10.class)
        String getPinnedPnic();

        /**
         * Identifies uplink to pin this vNic to.
         */
        @optional
        @versionClass(version10.class)
        void setPinnedPnic(String pinnedPnic);

        /**
         * The IP route configuration (default gateway,
         * static routes) for this vNic.
         */
        @optional
        @versionClass(version11.class)
        IpRouteSpec getIpRouteSpec();

        /**
         * The IP route configuration (default gateway,
         * static routes) for this vNic.
         */
        @optional
        @versionClass(version11.class)
        void setIpRouteSpec(IpRouteSpec ipRouteSpec);

        /**
         * Whether this vNIC is owned by the system.
         */
        @optional
        @versionClass(v7_0.class)
        @Deprecated
        Boolean isSystemOwned();

        /**
         * Whether this vNIC is owned by the system.
         */
        @optional
        @versionClass(v7_0.class)
        Boolean getSystemOwned();

        /**
         * Whether this vNIC is owned by the system.
         */
        @optional
        @versionClass(v7_0.class)
        void setSystemOwned(Boolean systemOwned);

        /**
         * The identifier of the DPU (Data Processing Unit)
         * associated with this virtual nic.
         */
        @optional
        @versionClass(smartnic_network.class)
        String getDpuId();

        /**
         * The identifier of the DPU (Data Processing Unit)
         * associated with this virtual nic.
         */
        @optional
        @versionClass(smartnic_network.class)
        void setDpuId(String dpuId);
    }

    /**
     * VirtualNicConfig data object is used to specify and apply changes to a VirtualNic
     * instance. The changeOperation flag determines the operation on the virtual nic object.
     * The portgroup and device properties of the virtual nic config data object
     * identify the virtual nic's portgroup name and device name respectively.
     * 
     */
    @versionClass(version1.class)
    @wsdlName("HostVirtualNicConfig")
    @data
    @propertyOrder({
        "changeOperation",
        "device",
        "portgroup",
        "spec"
    })
    public static interface Config extends DynamicData {

        /**
         * Flag to specify operation of the vNic instance.
         */
        @optional
        @versionClass(version1.class)
        String getChangeOperation();

        /**
         * Flag to specify operation of the vNic instance.
         */
        @optional
        @versionClass(version1.class)
        void setChangeOperation(String changeOperation);

        /**
         * The name of the vNic interface.
         */
        @optional
        @versionClass(version1.class)
        String getDevice();

        /**
         * The name of the vNic interface.
         */
        @optional
        @versionClass(version1.class)
        void setDevice(String device);

        /**
         * Name of the portgroup of the vNic instance.
         */
        @versionClass(version1.class)
        String getPortgroup();

        /**
         * Name of the portgroup of the vNic instance.
         */
        @versionClass(version1.class)
        void setPortgroup(String portgroup);

        /**
         * Specification of the vnic.
         */
        @optional
        @versionClass(version1.class)
        VirtualNic.Specification getSpec();

        /**
         * Specification of the vnic.
         */
        @optional
        @versionClass(version1.class)
        void setSpec(VirtualNic.Specification spec);
    }

    /**
     * Identifies the opaque network to which a vNic connects.
     * 
     */
    @wsdlName("HostVirtualNicOpaqueNetworkSpec")
    @versionClass(version10.class)
    @data
    @propertyOrder({
        "opaqueNetworkId",
        "opaqueNetworkType"
    })
    public static interface OpaqueNetworkSpec extends DynamicData {

        // Required whenever an OpaqueNetworkSpec is present. Unlike most vNic properties it has no
        // @optional marker, so a spec without an id is not valid. This type is shared by
        // Specification.opaqueNetwork and VirtualNicConnection.opNetwork.
        @versionClass(version10.class)
        String getOpaqueNetworkId();

        // Setter for the required id. Leaving it null produces a spec that breaks the
        // required-property rule above.
        @versionClass(version10.class)
        void setOpaqueNetworkId(String opaqueNetworkId);

        // Also required. The id and the type are sent as a pair, in the order given by
        // @propertyOrder: opaqueNetworkId first, then opaqueNetworkType.
        @versionClass(version10.class)
        String getOpaqueNetworkType();

        // Setter for the required type. It is a free-form String, not an enum, so values are
        // passed through unchecked by this interface.
        @versionClass(version10.class)
        void setOpaqueNetworkType(String opaqueNetworkType);
    }

    // Wraps the route configuration for a single vNic. It is available only from version11, later
    // than the version10 fields of Specification, so it is used through Specification.ipRouteSpec.
    // Servers below version11 do not know this type.
    @wsdlName("HostVirtualNicIpRouteSpec")
    @versionClass(version11.class)
    @data
    @propertyOrder("ipRouteConfig")
    public static interface IpRouteSpec extends DynamicData {

        /**
         * The only property, and it is optional. An IpRouteSpec with a null ipRouteConfig is
         * therefore valid under this schema and carries no routes.
         */
        @optional
        @versionClass(version11.class)
        IpRouteConfig getIpRouteConfig();

        /**
         * Setting null leaves the wrapper empty. To send no route configuration at all, leave
         * Specification.ipRouteSpec null instead of sending an empty wrapper.
         */
        @optional
        @versionClass(version11.class)
        void setIpRouteConfig(IpRouteConfig ipRouteConfig);
    }
}
