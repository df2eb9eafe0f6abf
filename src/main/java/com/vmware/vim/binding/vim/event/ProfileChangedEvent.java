package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ProfileChangedEvent data object type is a user event that describes a
 * profile that is changed.
 */
@versionClass(version5.class)
@wsdlName("ProfileChangedEvent")
@data
public interface ProfileChangedEvent extends ProfileEvent
{
};
