package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records cluster related events.
 * 
 */
@versionClass(version1.class)
@wsdlName("ClusterEvent")
@data
public interface ClusterEvent
	extends Event
{
}
