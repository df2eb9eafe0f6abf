package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This is the parent class of all events related to authorization roles.
 * 
 */
@versionClass(version1.class)
@wsdlName("AuthorizationEvent")
@data
public interface AuthorizationEvent
	extends Event
{
}
