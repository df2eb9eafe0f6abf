package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records the destruction of a resource pool.
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolDestroyedEvent")
@data
public interface ResourcePoolDestroyedEvent extends ResourcePoolEvent
{
};
