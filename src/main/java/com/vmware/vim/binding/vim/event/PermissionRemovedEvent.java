package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The PermissionRemovedEvent data object type describes a permission that is
 * removed from a managed entity.
 */
@versionClass(version1.class)
@wsdlName("PermissionRemovedEvent")
@data
public interface PermissionRemovedEvent extends PermissionEvent
{
};
