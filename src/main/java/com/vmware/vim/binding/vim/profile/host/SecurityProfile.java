/*
 * Security settings profile whose one property, permission, is an optional, map-tagged array of
 * PermissionProfile entries.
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
@wsdlName("SecurityProfile")
@propertyOrder({"permission"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface SecurityProfile extends ApplyProfile {

    // The interface is tagged version5, but the permission accessors are tagged version6 to match
    // PermissionProfile's own version tag.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version6.class)
    public PermissionProfile[] getPermission();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version6.class)
    public void setPermission(PermissionProfile[] permission);

}
