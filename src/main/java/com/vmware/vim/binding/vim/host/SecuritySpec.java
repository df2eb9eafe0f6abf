/*
 * Carries a set of host security changes: an optional administrator password plus lists of
 * AuthorizationManager.Permission entries to remove and to add. The password accessors share the
 * type's version5 tag, while both permission lists are tagged version6.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostSecuritySpec")
@data
@propertyOrder(value={"adminPassword", "removePermission", "addPermission"})
public interface SecuritySpec
extends DynamicData {
    // adminPassword is tagged @secret; treat the value as sensitive and keep it out of logs.
    @secret
    @versionClass(version5.class)
    @optional
    public String getAdminPassword();

    @secret
    @versionClass(version5.class)
    @optional
    public void setAdminPassword(String adminPassword);

    // Removal and addition are separate optional arrays, and nothing in this interface orders them
    // against each other.
    @list
    @versionClass(version6.class)
    @optional
    public AuthorizationManager.Permission[] getRemovePermission();

    @list
    @versionClass(version6.class)
    @optional
    public void setRemovePermission(AuthorizationManager.Permission[] removePermission);

    @list
    @versionClass(version6.class)
    @optional
    public AuthorizationManager.Permission[] getAddPermission();

    @list
    @versionClass(version6.class)
    @optional
    public void setAddPermission(AuthorizationManager.Permission[] addPermission);
}
