/*
 * Data interface for one entry of NetworkProfile's nsxHostNic array, pairing a string key with an
 * IpAddressProfile for its IP settings; every accessor is tagged version12, like the array
 * property itself.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("NsxHostVNicProfile")
@propertyOrder({"key", "ipConfig"})
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
public interface NsxHostVNicProfile extends ApplyProfile {
    
    // Neither the key nor ipConfig is marked optional, unlike the array that holds these entries.
    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public String getKey();
    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public void setKey(String key);

    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public IpAddressProfile getIpConfig();
    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public void setIpConfig(IpAddressProfile ipConfig);

}
