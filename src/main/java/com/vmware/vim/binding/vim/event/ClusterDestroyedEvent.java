package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records deletion of a cluster object.
 * 
 */
@versionClass(version1.class)
@wsdlName("ClusterDestroyedEvent")
@data
public interface ClusterDestroyedEvent
	extends ClusterEvent
{
}
