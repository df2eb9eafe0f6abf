package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records a resource pool configuration conflict.
 */
@versionClass(version1.class)
@wsdlName("ResourceViolatedEvent")
@data
public interface ResourceViolatedEvent extends ResourcePoolEvent
{
};
