/*
 * Base data interface for port groups. It adds a key, a name, a VLAN profile, a virtual switch
 * selection profile and a NetworkPolicyProfile to ApplyProfile, in the order its property order
 * lists them. VmPortGroupProfile and ServiceConsolePortGroupProfile extend it, so those port group
 * entries in NetworkProfile inherit all five properties.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("PortGroupProfile")
@propertyOrder({"key", "name", "vlan", "vswitch", "networkPolicy"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface PortGroupProfile extends ApplyProfile {
    
    // VlanProfile declares nothing of its own; all of its content comes from ApplyProfile.
    @wsdlName("VlanProfile")
    @data
    @versionClass(version5.class)
    public interface VlanProfile extends ApplyProfile {
    }

    // This type is returned by getVswitch below. It is separate from VirtualSwitchProfile, so a
    // port group points to its switch through this selection profile instead of holding a
    // VirtualSwitchProfile.
    @wsdlName("VirtualSwitchSelectionProfile")
    @data
    @versionClass(version5.class)
    public interface VirtualSwitchSelectionProfile extends ApplyProfile {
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
    public VlanProfile getVlan();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setVlan(VlanProfile vlan);

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public VirtualSwitchSelectionProfile getVswitch();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setVswitch(VirtualSwitchSelectionProfile vswitch);

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public NetworkPolicyProfile getNetworkPolicy();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setNetworkPolicy(NetworkPolicyProfile networkPolicy);
}
