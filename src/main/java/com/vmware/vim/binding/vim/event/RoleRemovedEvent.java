package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RoleRemovedEvent data object describes the role that has been removed.
 */
@versionClass(version1.class)
@wsdlName("RoleRemovedEvent")
@data
public interface RoleRemovedEvent extends RoleEvent
{
};
