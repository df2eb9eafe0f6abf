package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Server started session.
 */
@versionClass(
   version1.class
)
@wsdlName("ServerStartedSessionEvent")
@data
public interface ServerStartedSessionEvent extends SessionEvent {
}
