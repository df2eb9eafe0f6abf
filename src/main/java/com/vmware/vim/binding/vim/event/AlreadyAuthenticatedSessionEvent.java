package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records an attempt to log in, while already logged in.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlreadyAuthenticatedSessionEvent")
@data
public interface AlreadyAuthenticatedSessionEvent
	extends SessionEvent
{
}
