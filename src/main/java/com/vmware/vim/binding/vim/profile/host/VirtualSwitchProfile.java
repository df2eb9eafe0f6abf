/*
 * Profile for one virtual switch and the element type of NetworkProfile's map-tagged vswitch
 * array. It adds a key, a name, a link profile, a port count profile and a NetworkPolicyProfile,
 * in property order, and every accessor is tagged version5.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("VirtualSwitchProfile")
@propertyOrder({"key", "name", "link", "numPorts", "networkPolicy"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface VirtualSwitchProfile extends ApplyProfile {
    
    // LinkProfile and NumPortsProfile declare no members, so their content comes from
    // ApplyProfile; they are reached through getLink and getNumPorts.
    @wsdlName("LinkProfile")
    @data
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public interface LinkProfile extends ApplyProfile {
    }

    @wsdlName("NumPortsProfile")
    @data
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public interface NumPortsProfile extends ApplyProfile {
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getKey();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setKey(String key);

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getName();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setName(String name);

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public LinkProfile getLink();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setLink(LinkProfile link);

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public NumPortsProfile getNumPorts();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setNumPorts(NumPortsProfile numPorts);

    // This uses the same NetworkPolicyProfile type as PortGroupProfile, so switch-level and
    // port-group-level policy share one structure.
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public NetworkPolicyProfile getNetworkPolicy();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setNetworkPolicy(NetworkPolicyProfile networkPolicy);
}
