/*
 * Storage settings profile that holds one property, nasStorage, an array of NasStorageProfile
 * entries.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("StorageProfile")
@propertyOrder({"nasStorage"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface StorageProfile extends ApplyProfile {
    
    // This array is tagged map and optional, like the switch and NIC arrays of NetworkProfile, and
    // both accessors carry the same version5 tag as the interface.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public NasStorageProfile[] getNasStorage();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setNasStorage(NasStorageProfile[] nasStorage);
}
