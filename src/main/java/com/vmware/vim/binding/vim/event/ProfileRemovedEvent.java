package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ProfileRemovedEvent data object type is a user event that describes a
 * profile that is removed.
 */
@versionClass(version5.class)
@wsdlName("ProfileRemovedEvent")
@data
public interface ProfileRemovedEvent extends ProfileEvent
{
};
