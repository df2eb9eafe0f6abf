/*
 * Port group profile that inherits key, name, vlan, vswitch and networkPolicy from
 * PortGroupProfile and adds one IpAddressProfile; its property order lists only ipConfig, the one
 * property declared here.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("ServiceConsolePortGroupProfile")
@propertyOrder({"ipConfig"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface ServiceConsolePortGroupProfile extends PortGroupProfile {
    
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public IpAddressProfile getIpConfig();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setIpConfig(IpAddressProfile ipConfig);
}
