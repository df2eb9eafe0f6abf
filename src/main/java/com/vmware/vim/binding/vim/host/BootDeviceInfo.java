/*
 * Reports a host's boot device settings: the list of bootable devices and the key of the one in
 * current use. Both properties are @optional, and @propertyOrder puts bootDevices before
 * currentBootDeviceKey.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * BootDeviceInfo data object type provides information for the current
 * boot device settings of the host.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostBootDeviceInfo")
@data
@propertyOrder({"bootDevices", "currentBootDeviceKey"})
public interface BootDeviceInfo extends DynamicData {
    
    // Each element is a BootDeviceSystem.BootDevice that carries a key and a description.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public BootDeviceSystem.BootDevice[] getBootDevices();
    
    // Uses the same @map and @optional annotations as the getter.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setBootDevices(BootDeviceSystem.BootDevice[] bootDevices);
        
    // A String key of the same type that BootDevice.getKey returns.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public String getCurrentBootDeviceKey();
    
    // Is @optional, so it may be left unset.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setCurrentBootDeviceKey(String currentBootDeviceKey);
        
}
