/*
 * Cluster event with no added properties; unlike DrsEnabledEvent, it carries no behavior string.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DrsDisabledEvent")
@data
public interface DrsDisabledEvent extends ClusterEvent {
}
