/*
 * Declares a ClusterEvent subtype with no properties, and its disabled counterpart differs only in
 * name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DasEnabledEvent")
@data
@versionClass(version1.class)
public interface DasEnabledEvent extends ClusterEvent {
}
