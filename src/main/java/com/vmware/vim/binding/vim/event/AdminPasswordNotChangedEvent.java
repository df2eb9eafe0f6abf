package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the Administrator password has not been changed.
 * 
 */
@versionClass(version2.class)
@wsdlName("AdminPasswordNotChangedEvent")
@data
public interface AdminPasswordNotChangedEvent
	extends HostEvent
{
}
