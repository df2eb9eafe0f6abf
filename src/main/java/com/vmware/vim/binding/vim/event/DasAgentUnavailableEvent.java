/*
 * Declares a ClusterEvent subtype with no properties that is marked Deprecated, so any code that
 * uses it draws compiler warnings.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DasAgentUnavailableEvent")
@Deprecated
@data
@versionClass(version1.class)
public interface DasAgentUnavailableEvent extends ClusterEvent {
}
