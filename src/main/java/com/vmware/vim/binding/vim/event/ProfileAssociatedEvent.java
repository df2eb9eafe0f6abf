package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ProfileAssociatedEvent data object type is a user event that describes
 * a profile to which a set of hosts are associated.
 */
@versionClass(version5.class)
@wsdlName("ProfileAssociatedEvent")
@data
public interface ProfileAssociatedEvent extends ProfileEvent
{
};
