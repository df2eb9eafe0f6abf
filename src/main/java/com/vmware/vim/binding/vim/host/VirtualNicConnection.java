package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VirtualNicConnection identifies the connection of a virtual NIC:
 * a portgroup, a port in a DistributedVirtualSwitch or an opaque network.
 * 
 */
@versionClass(version5.class)
@wsdlName("HostVirtualNicConnection")
@data
@propertyOrder({
    "portgroup",
    "dvPort",
    "opNetwork"
})
public interface VirtualNicConnection extends DynamicData {

    /**
     * The network connection goes into a port group.
     */
    @optional
    @versionClass(version5.class)
    String getPortgroup();

    /**
     * The network connection goes into a port group.
     */
    @optional
    @versionClass(version5.class)
    void setPortgroup(String portgroup);

    /**
     * The network connection goes into a port on a distributed virtual switch.
     */
    @optional
    @versionClass(version5.class)
    PortConnection getDvPort();

    /**
     * The network connection goes into a port on a distributed virtual switch.
     */
    @optional
    @versionClass(version5.class)
    void setDvPort(PortConnection dvPort);

    /**
     * The network connection goes into an opaque network.
     * 
     */
    @optional
    @versionClass(version12.class)
    VirtualNic.OpaqueNetworkSpec getOpNetwork();

    /**
     * The network connection goes into an opaque network.
     * 
     */
    @optional
    @versionClass(version12.class)
    void setOpNetwork(VirtualNic.OpaqueNetworkSpec opNetwork);
}
