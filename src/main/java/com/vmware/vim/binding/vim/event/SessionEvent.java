package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>SessionEvent</code> data object is the base data object type for
 * all session-oriented events, such as login and logout.
 */
@versionClass(
   version1.class
)
@wsdlName("SessionEvent")
@data
public interface SessionEvent extends Event {
}
