package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ProfileCreatedEvent data object type is a user event that describes a
 * profile that is created.
 */
@versionClass(version5.class)
@wsdlName("ProfileCreatedEvent")
@data
public interface ProfileCreatedEvent extends ProfileEvent
{
};
